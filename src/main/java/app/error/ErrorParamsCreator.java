/*
 * Rebuilds parcelled objects for ten types from one Creator class, choosing the type by the kind
 * fixed at construction. Each CREATOR constant passes its own kind: DialogErrorParams 0,
 * MultipleDialogErrorParams 1, OutageErrorParams 2 and PaymentErrorParams 3. Every branch of
 * createFromParcel must read fields in exactly the order the matching writeToParcel wrote them.
 * newArray maps kinds to array types the same way, and any kind outside 0 to 8 builds an
 * IntentAction.
 */
package app.error;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.identity.intents.model.UserAddress;

import java.util.ArrayList;

import actions.IntentAction;
import actions.IntentAction;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import terms.TermsBase;
import terms.TermsExtended;
import terms.TermsNotFound;

public final class ErrorParamsCreator implements Parcelable.Creator {

	public final int kind;

	public ErrorParamsCreator(int i) {
		this.kind = i;
	}

	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		switch (this.kind) {
			case 0:
				// Reads messageRes, messageText, titleRes, titleText and buttonTextRes, then the
				// action name; ErrorAction.valueOf throws if the name is not a constant.
				return new DialogErrorParams(parcel.readInt(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(), ErrorAction.valueOf(parcel.readString()));
			case 1:
				// Reads the count first, then each dialog through DialogErrorParams.CREATOR,
				// matching MultipleDialogErrorParams.writeToParcel. A negative count makes the
				// ArrayList constructor throw.
				int readInt = parcel.readInt();
				ArrayList arrayList = new ArrayList(readInt);
				for (int i = 0; i != readInt; i++) {
					arrayList.add(DialogErrorParams.CREATOR.createFromParcel(parcel));
				}
				return new MultipleDialogErrorParams(arrayList);
			case 2:
				return new OutageErrorParams(parcel.readString());
			case 3:
				return new PaymentErrorParams(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
			case 4:
				return new PurchaseIntent((PendingIntent) parcel.readParcelable(PurchaseIntent.class.getClassLoader()));
			case 5:
				TermsBase termsBase = new TermsBase();
				// Flags are stored as ints, and only 1 reads as true.
				termsBase.index = parcel.readInt();
				termsBase.offset = parcel.readInt();
				termsBase.flag = parcel.readInt() == 1;
				return termsBase;
			case 6:
				TermsNotFound termsNotFound = new TermsNotFound();
				termsNotFound.index = parcel.readInt();
				termsNotFound.offset = parcel.readInt();
				termsNotFound.flag = parcel.readInt() == 1;
				// A count of 0 or less reads no array and leaves values as the new object set it.
				// A positive count sizes the array that Parcel.readIntArray then fills.
				int readInt2 = parcel.readInt();
				if (readInt2 > 0) {
					termsNotFound.values = new int[readInt2];
					parcel.readIntArray(termsNotFound.values);
				}
				return termsNotFound;
			case 7:
				TermsExtended termsExtended = new TermsExtended();
				termsExtended.index = parcel.readInt();
				termsExtended.offset = parcel.readInt();
				// Both counts are stored even when they are not positive. Each array follows the
				// same count-then-array pattern as kind 6, then come three int flags and a list
				// whose elements load with TermsNotFound's class loader.
				int readInt3 = parcel.readInt();
				termsExtended.firstCount = readInt3;
				if (readInt3 > 0) {
					termsExtended.firstValues = new int[readInt3];
					parcel.readIntArray(termsExtended.firstValues);
				}
				int readInt4 = parcel.readInt();
				termsExtended.secondCount = readInt4;
				if (readInt4 > 0) {
					termsExtended.secondValues = new int[readInt4];
					parcel.readIntArray(termsExtended.secondValues);
				}
				termsExtended.firstFlag = parcel.readInt() == 1;
				termsExtended.secondFlag = parcel.readInt() == 1;
				termsExtended.thirdFlag = parcel.readInt() == 1;
				termsExtended.items = parcel.readArrayList(TermsNotFound.class.getClassLoader());
				return termsExtended;
			case 8:
				// In the SafeParcel layout, validateObjectHeader returns the end offset. Each
				// field then starts with a header int whose low 16 bits, taken by the char cast,
				// are the field id.
				int end = SafeParcelReader.validateObjectHeader(parcel);
				String str = null;
				String str2 = null;
				String str3 = null;
				String str4 = null;
				String str5 = null;
				String str6 = null;
				String str7 = null;
				String str8 = null;
				String str9 = null;
				String str10 = null;
				String str11 = null;
				String str12 = null;
				String str13 = null;
				boolean bool = false;
				String str14 = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					// Field ids 2 to 16 fill the locals in order, with '\f' being 12 and id 14 the
					// only boolean. Unknown ids are skipped, so extra fields do not break reading.
					switch ((char) header) {
						case 2:
							str = SafeParcelReader.createString(parcel, header);
							break;
						case 3:
							str2 = SafeParcelReader.createString(parcel, header);
							break;
						case 4:
							str3 = SafeParcelReader.createString(parcel, header);
							break;
						case 5:
							str4 = SafeParcelReader.createString(parcel, header);
							break;
						case 6:
							str5 = SafeParcelReader.createString(parcel, header);
							break;
						case 7:
							str6 = SafeParcelReader.createString(parcel, header);
							break;
						case 8:
							str7 = SafeParcelReader.createString(parcel, header);
							break;
						case 9:
							str8 = SafeParcelReader.createString(parcel, header);
							break;
						case 10:
							str9 = SafeParcelReader.createString(parcel, header);
							break;
						case 11:
							str10 = SafeParcelReader.createString(parcel, header);
							break;
						case '\f':
							str11 = SafeParcelReader.createString(parcel, header);
							break;
						case 13:
							str12 = SafeParcelReader.createString(parcel, header);
							break;
						case 14:
							bool = SafeParcelReader.readBoolean(parcel, header);
							break;
						case 15:
							str13 = SafeParcelReader.createString(parcel, header);
							break;
						case 16:
							str14 = SafeParcelReader.createString(parcel, header);
							break;
						default:
							SafeParcelReader.skipUnknownField(parcel, header);
							break;
					}
				}
				// ensureAtEnd checks that the loop stopped exactly at the object's end.
				SafeParcelReader.ensureAtEnd(parcel, end);
				// Fields absent from the parcel stay null, or false for isPostBox.
				UserAddress userAddress = new UserAddress();
				userAddress.name = str;
				userAddress.address1 = str2;
				userAddress.address2 = str3;
				userAddress.address3 = str4;
				userAddress.address4 = str5;
				userAddress.address5 = str6;
				userAddress.administrativeArea = str7;
				userAddress.locality = str8;
				userAddress.countryCode = str9;
				userAddress.postalCode = str10;
				userAddress.sortingCode = str11;
				userAddress.phoneNumber = str12;
				userAddress.isPostBox = bool;
				userAddress.companyName = str13;
				userAddress.emailAddress = str14;
				return userAddress;
			default:
				PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(IntentAction.class.getClassLoader());
				// Unlike kinds 5 to 7, any nonzero int is true here: a 2 reads as true, where
				// those branches would read false.
				boolean z = parcel.readInt() != 0;
				return new IntentAction(pendingIntent, z);
		}
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int i) {
		// Must list the same kinds as createFromParcel, so each typed array matches the objects
		// created.
		switch (this.kind) {
			case 0:
				return new DialogErrorParams[i];
			case 1:
				return new MultipleDialogErrorParams[i];
			case 2:
				return new OutageErrorParams[i];
			case 3:
				return new PaymentErrorParams[i];
			case 4:
				return new PurchaseIntent[i];
			case 5:
				return new TermsBase[i];
			case 6:
				return new TermsNotFound[i];
			case 7:
				return new TermsExtended[i];
			case 8:
				return new UserAddress[i];
			default:
				return new IntentAction[i];
		}
	}
}
