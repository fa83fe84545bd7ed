/*
 * Rebuilds a Transaction2 from a Parcel by reading its fields one after another, so each read must
 * match the writer's order and type exactly. Nullable values are preceded by an int marker.
 */
package transactions;

import android.os.Parcel;
import android.os.Parcelable;

import de.renralia.data.api.model.loyalty.BarcodeType;

import fuel.ServiceType;

import java.time.LocalDateTime;

/** Reads a {@link Transaction2} back in the order that its writeToParcel writes it. */
public final class TransactionCreator implements Parcelable.Creator<Transaction2> {
  @Override
  public Transaction2 createFromParcel(Parcel parcel) {
    String id = parcel.readString();
    String fuelStationName = parcel.readString();
    String fuelStationAddress = parcel.readString();
    String time = parcel.readString();
    String formattedTime = parcel.readString();
    // A marker of 0 means null and no float follows; any other marker means the float comes next.
    Float amount = parcel.readInt() == 0 ? null : parcel.readFloat();
    // valueOf throws IllegalArgumentException when the stored name matches no ServiceType
    // constant.
    ServiceType type = ServiceType.valueOf(parcel.readString());
    String washCode = parcel.readString();
    // Same marker scheme as amount, with the constant's name read only after a nonzero marker.
    BarcodeType codeType = parcel.readInt() == 0 ? null : BarcodeType.valueOf(parcel.readString());
    LocalDateTime validUntil = (LocalDateTime) parcel.readSerializable();
    String formattedValidUntil = parcel.readString();
    String name = parcel.readString();
    String detailType = parcel.readString();
    // Stored as an int; any nonzero value reads as true.
    boolean isSelected = parcel.readInt() != 0;
    return new Transaction2(id, fuelStationName, fuelStationAddress, time, formattedTime, amount, type,
        washCode, codeType, validUntil, formattedValidUntil, name, detailType, isSelected);
  }

  @Override
  public Transaction2[] newArray(int size) {
    return new Transaction2[size];
  }
}
