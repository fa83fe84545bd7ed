/*
 * Describes one error dialog. The message and the title each come either as a resource id or as
 * literal text, alongside a button-text resource id and the ErrorAction to run next. Instances are
 * immutable values compared field by field. They travel as a Parcel that ErrorParamsCreator kind 0
 * reads back in the same field order writeToParcel writes.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import app.camera.wrapper.StringBuilderUtils;

public final class DialogErrorParams extends ErrorParams implements Parcelable {

	/**
	 * Kind 0 selects the DialogErrorParams branch of the shared creator, so the number must stay
	 * in step with ErrorParamsCreator's switch.
	 */
	public static final Creator<DialogErrorParams> CREATOR = new ErrorParamsCreator(0);

	public final int messageRes;
	public final CharSequence messageText;
	public final int titleRes;
	public final CharSequence titleText;
	public final int buttonTextRes;
	public final ErrorAction nextAction;

	public DialogErrorParams(int messageRes, CharSequence messageText, int titleRes, CharSequence titleText, int buttonTextRes, ErrorAction nextAction) {

		this.messageRes = messageRes;
		this.messageText = messageText;
		this.titleRes = titleRes;
		this.titleText = titleText;
		this.buttonTextRes = buttonTextRes;
		this.nextAction = nextAction;
	}

	/**
	 * Each set mask bit replaces one argument with a default: 1 zeroes messageRes, 2 nulls
	 * messageText, 4 zeroes titleRes, 8 nulls titleText and 0x20 forces ErrorAction.NOTHING, while
	 * buttonTextRes is 0 whatever the mask. For example, mask 21 (0x10|4|1) keeps the texts and
	 * the action but zeroes both resource ids, and mask 18 (0x10|2) only drops messageText.
	 */
	public DialogErrorParams(int messageRes, String messageText, int titleRes, CharSequence titleText, ErrorAction nextAction, int mask) {
		this(((mask & 1) != 0 ? 0 : messageRes), ((mask & 2) != 0 ? null : messageText), ((mask & 4) != 0 ? 0 : titleRes), ((mask & 8) != 0 ? null : titleText), ((mask & 0x10) != 0 ? 0 : 0), ((mask & 0x20) != 0 ? ErrorAction.NOTHING : nextAction));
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
		if (!(other instanceof DialogErrorParams)) {
			return false;
		}
		DialogErrorParams sibling = (DialogErrorParams) other;
		if (messageRes != sibling.messageRes) {
			return false;
		}
		if (!Intrinsics.areEqual(messageText, sibling.messageText)) {
			return false;
		}
		if (titleRes != sibling.titleRes) {
			return false;
		}
		if (!Intrinsics.areEqual(titleText, sibling.titleText)) {
			return false;
		}
		if (buttonTextRes != sibling.buttonTextRes) {
			return false;
		}
		return nextAction == sibling.nextAction;
	}

	@Override
	public int hashCode() {
		// Null texts hash as 0, but nextAction is dereferenced without a check, so it must be
		// non-null here and in writeToParcel.
		int result = Integer.hashCode(messageRes) * 31;
		result = (result + (messageText == null ? 0 : messageText.hashCode())) * 31;
		result = StringBuilderUtils.hashStep(titleRes, result, 31);
		result = (result + (titleText == null ? 0 : titleText.hashCode())) * 31;
		result = StringBuilderUtils.hashStep(buttonTextRes, result, 31);
		return result + nextAction.hashCode();
	}

	@Override
	public String toString() {
		return "DialogErrorParams(message=" + messageRes + ", messageString=" + ((Object) messageText) + ", title=" + titleRes + ", titleString=" + ((Object) titleText) + ", buttonText=" + buttonTextRes + ", nextAction=" + nextAction + ")";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is the read order of ErrorParamsCreator kind 0. The action goes out by
		// its name, so renaming an ErrorAction constant breaks reading parcels written before the
		// rename.
		dest.writeInt(messageRes);
		TextUtils.writeToParcel(messageText, dest, flags);
		dest.writeInt(titleRes);
		TextUtils.writeToParcel(titleText, dest, flags);
		dest.writeInt(buttonTextRes);
		dest.writeString(nextAction.name());
	}

	public final int getMessageRes() {
		return messageRes;
	}

	public final CharSequence getMessageText() {
		return messageText;
	}

	public final int getTitleRes() {
		return titleRes;
	}

	public final CharSequence getTitleText() {
		return titleText;
	}

	public final int getButtonTextRes() {
		return buttonTextRes;
	}

	public final ErrorAction getNextAction() {
		return nextAction;
	}
}
