/*
 * Holds the ordered dialogs that ErrorMapper builds from a chain of HTTP errors. It parcels them
 * as a count followed by each dialog, which ErrorParamsCreator kind 1 reads back. Equality and
 * hash follow the list, so order counts.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleDialogErrorParams extends ErrorParams implements Parcelable {

	public static final Creator<MultipleDialogErrorParams> CREATOR = new ErrorParamsCreator(1);

	public final List items;

	/**
	 * Keeps the caller's list itself, so later changes to that list show through.
	 */
	public MultipleDialogErrorParams(ArrayList list) {
		this.items = list;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MultipleDialogErrorParams)) {
			return false;
		}
		MultipleDialogErrorParams contents = (MultipleDialogErrorParams) other;
		if (!Intrinsics.areEqual(items, contents.items)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return items.hashCode();
	}

	@Override
	public String toString() {
		return "MultipleDialogErrorParams(items=" + items + ")";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		List ref = items;
		dest.writeInt(ref.size());
		// Every item must be a DialogErrorParams, or the cast fails while writing.
		for (DialogErrorParams dialog : (List<DialogErrorParams>) ref) {
			dialog.writeToParcel(dest, flags);
		}
	}

	public final List getItems() {
		return items;
	}
}
