/*
 * Builds a bottom-sheet message dialog from its arguments: an optional title, an optional message
 * and an optional button, each hidden when absent. BaseDialogFragment routes onCreateView to G,
 * which inflates the layout and fills it. onCreateDialog adds a show listener to the dialog the
 * base class builds.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.navigation.ClickHandler;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedTextView;

public final class MessageDialogFragment extends BaseDialogFragment
{
  @Override
  public final View G (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    MessageDialogFragment this_ = this;

    var args = getArguments();

    // Arguments are required, so a fragment created without setArguments fails here when its view
    // is built.
    if (args == null)
    {
      throw new IllegalArgumentException("Required value was null.".toString());
    }

    int title = args.getInt("title", 0);
    CharSequence titleString = args.getCharSequence("title_string");

    int message = args.getInt("message", 0);
    CharSequence messageString = args.getCharSequence("message_string");

    int positiveButton = args.getInt("positive_button", 0);

    var layout = inflater.inflate(2131558473, container, false);

    LocalizedTextView titleTextView = (LocalizedTextView) layout.findViewById(2131362668);

    // A literal string wins over a resource key; with neither, the view is hidden (8 is View.GONE)
    // so it takes no space.
    if (titleString != null)
    {
      titleTextView.setText(titleString);
    }
    else if (title != 0)
    {
      titleTextView.setLocalizationKey(title);
    }
    else
    {
      titleTextView.setVisibility(8);
    }

    LocalizedTextView message1TextView = (LocalizedTextView) layout.findViewById(2131362352);
    if (messageString != null)
    {
      message1TextView.setText(messageString);
    }
    else if (message != 0)
    {
      message1TextView.setLocalizationKey(message);
    }
    else
    {
      message1TextView.setVisibility(8);
    }

    LocalizedButton buttonTextView = (LocalizedButton) layout.findViewById(2131361987);
    // Unlike the title and message, the button has no literal-string form, so only a resource key
    // shows it.
    if (positiveButton != 0)
    {
      buttonTextView.setLocalizationKey(positiveButton);
    }
    else
    {
      buttonTextView.setVisibility(8);
    }

    // The listener is attached whether or not the button is visible.
    buttonTextView.setOnClickListener(new ClickHandler(14, this_));

    return layout;
  }

  @Override
  public final com.google.android.material.bottomsheet.BottomSheetDialog onCreateDialog (Bundle savedInstanceState)
  {
    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);
    bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(bottomSheetDialog, 2));
    return bottomSheetDialog;
  }
}
