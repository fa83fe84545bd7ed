/*
 * RecyclerView adapter that shows code items in two row layouts. getItemViewType gives BarcodeItem
 * 0 and ImageCodeItem 1, and onCreateViewHolder turns those types into a LabelViewHolder or a
 * PlainViewHolder. onBindViewHolder then casts the holder by the item's class, so these three
 * methods must agree. Barcode rows show a localized label with the value and draw the value as a
 * barcode. Image rows decode Base64 data into a bitmap and attach a click handler carrying the
 * item.
 */
package app.ui.list;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.lifecycle.view.FileNameUtil;
import app.localize.LocalizationManager;
import app.navigation.ClickHandler;

import codeitems.BarcodeItem;
import codeitems.CodeItem;
import codeitems.ImageCodeItem;

import de.renralia.core.ui.view.BarCodeView;
import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedTextView;

import java.util.List;

import java.util.List;

import kotlin.text.Regex;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CodeListAdapter extends Adapter {
    /**
     * Kept by reference, so the caller's later changes show up only after the adapter's notify
     * calls.
     */
    public final List items;
    public final LocalizationManager strings;




    public CodeListAdapter(List list, Context context, LocalizationManager strings) {
        this.items = list;
        this.strings = strings;
    }


    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        CodeItem item = (CodeItem) this.items.get(i);
        if (item instanceof BarcodeItem) {
            return 0;
        }
        if (item instanceof ImageCodeItem) {
            return 1;
        }
        // Any other CodeItem subclass throws, so the list may hold only these two kinds.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        CodeItem item = (CodeItem) this.items.get(i);
        if (item instanceof BarcodeItem) {
            // This cast holds because type 0 made onCreateViewHolder build a LabelViewHolder for
            // barcode items.
            LabelViewHolder labelHolder = (LabelViewHolder) holder;
            BarcodeItem barcodeItem = (BarcodeItem) this.items.get(i);
            View view = labelHolder.itemView;
            TextView textView = (LocalizedTextView) view.findViewById(2131362718);
            String label = this.strings.getString(2132017240, new Object[0]);
            String str = barcodeItem.value;
            // The localized label and the value are joined by a space: label L with value 12345
            // shows "L 12345".
            textView.setText(label + " " + str);

            ((BarCodeView) view.findViewById(2131361965)).setText(str);
        } else if (item instanceof ImageCodeItem) {
            PlainViewHolder plainHolder = (PlainViewHolder) holder;
            ImageCodeItem imageItem = (ImageCodeItem) this.items.get(i);
            View view = plainHolder.itemView;
            View button = (LocalizedButton) view.findViewById(2131362548);
            ImageView imageView = (ImageView) view.findViewById(2131362257);
            Regex pattern = FileNameUtil.PATTERN;
            // Flag 0 is Base64's default mode, and malformed Base64 throws here. Bytes that are
            // not an image make decodeByteArray return null, which leaves the image view empty.
            byte[] bytes = Base64.decode(imageItem.imageData, 0);
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            // The handler gets the item itself, so a click acts on the row that was bound.
            button.setOnClickListener(new ClickHandler(11, imageItem));
        }

    }


    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int x) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());

        switch (x) {
            case 0:
                return new LabelViewHolder(from.inflate(2131558502, viewGroup, false));
            case 1:
                return new PlainViewHolder(from.inflate(2131558495, viewGroup, false));
        }

        // Reached only for types other than 0 and 1, which getItemViewType never returns. Such a
        // type gets the plain layout.
        return new PlainViewHolder(from.inflate(2131558495, viewGroup, false));
    }

}
