/*
 * Static data-binding adapters that the generated binding code calls when layout attributes are
 * set. They open a store page from a card, set images from resource ids or byte arrays, and toggle
 * icon visibility by whether a URL is null. They also format dates, numbers and an amount, and
 * read text back into int, float and double for two-way binding. Two shared static formatters hold
 * the date and amount patterns.
 */
package mx.jalnenia.notaremision.bindingadapters;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.bean.App;
import mx.jalnenia.support.validation.util.ErrorMessageHelper;

public class BindingAdapters {

    private static final String TAG = "BindingAdapters";
    /**
     * Shared across every call; SimpleDateFormat is not thread-safe, so calls must not overlap
     * across threads. Output is day-month-year joined by dashes.
     */
    private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Groups thousands and always keeps two decimals: 1234.5 becomes 1,234.50 where the locale
     * groups with commas, and 0.5 becomes .50 because the integer digits are optional.
     */
    private static DecimalFormat df = new DecimalFormat("#,###.00");

    /**
     * The identifier is read from app when the card is clicked, not when the adapter binds, and is
     * put into the store details URL of a view intent.
     */
    @BindingAdapter("onClickToDetail")
    public static void setOnClick(CardView cardView, App app) {

        cardView.setOnClickListener(view -> {

            Intent appPlayStoreActivity = new Intent(Intent.ACTION_VIEW);
            appPlayStoreActivity.setData(Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", app.getIdentifier())));
            cardView.getContext().startActivity(appPlayStoreActivity);
        });
    }

    @BindingAdapter("setImageResId")
    public static void setImageResource(ImageView image, @Nullable int setImageResId) {
        if (image == null) {
            image.setImageResource(R.mipmap.star_rate);
        } else {
            image.setImageResource(setImageResId);
        }
    }

    /**
     * Null or empty bytes show the placeholder drawable; otherwise the whole array is decoded into
     * one bitmap.
     */
    @BindingAdapter({"setImageBytes"})
    public static void setImageResource(ImageView image, @Nullable byte[] setImageResource) {

        if (setImageResource == null || setImageResource.length <= 0) {
            image.setImageResource(R.drawable.ic_image);
        } else {
            image.setImageBitmap(BitmapFactory.decodeByteArray(setImageResource, 0, setImageResource.length));
        }
    }

    /**
     * Shows the icon only when a URL is present; uploadVisibility is its inverse, so for the same
     * value one icon shows and the other hides.
     */
    @BindingAdapter("openVisibility")
    public static void setOpenVisibility(ImageView image, @Nullable String urlImage) {
        if (urlImage == null) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("uploadVisibility")
    public static void setUploadVisibility(ImageView image, @Nullable String urlImage) {
        android.util.Log.d(TAG, "::::....uploadVisibility: " + urlImage);

        if (urlImage == null) {
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
    }

    /**
     * Formats the date with the shared day-month-year formatter.
     */
    @BindingAdapter("android:text")
    public static void setText(TextView view, Date setText) {
        view.setText(simpleDateFormat.format(setText));
    }

    @BindingAdapter("android:text")
    public static void setText(TextView view, int setText) {
        view.setText(Integer.toString(setText));
    }

    /**
     * Reverses the int setter: empty text reads as 0, and any other text that is not an integer
     * makes parseInt throw NumberFormatException.
     */
    @InverseBindingAdapter(attribute = "android:text")
    public static int getText(TextView view) {
        if (TextUtils.isEmpty(view.getText())) {
            return 0;
        } else {
            return Integer.parseInt(view.getText().toString());
        }
    }

    @BindingAdapter("android:text")
    public static void setText(TextView view, float setText) {
        view.setText(Float.toString(setText));
    }

    @InverseBindingAdapter(attribute = "android:text")
    public static float getTextFloat(TextView view) {

        if (TextUtils.isEmpty(view.getText())) {
            return 0f;
        } else {
            // A lone dot, as typed at the start of a decimal such as .5, reads as 0 rather than
            // reaching parseFloat, which rejects it.
            if (".".equals(view.getText().toString())) {
                return 0f;
            } else {
                return Float.parseFloat(view.getText().toString());
            }
        }
    }

    @BindingAdapter("android:text")
    public static void setText(TextView view, double setText) {
        view.setText(Double.toString(setText));
    }

    /**
     * Empty text reads back as 0, as for int and float.
     */
    @InverseBindingAdapter(attribute = "android:text")
    public static double getTextDouble(TextView view) {
        if (TextUtils.isEmpty(view.getText())) {
            return 0d;
        } else {
            return Double.parseDouble(view.getText().toString());
        }
    }

    /**
     * Both attributes must be bound. The amount is price times quantity in float, formatted with
     * two decimals: 2.5 and 4 give 10.00.
     */
    @BindingAdapter({"setPrecioUnitario", "setCantidadCaptura"})
    public static void setImporte(TextView view, float precioUnitario, float cantidadCaptura) {
        view.setText(df.format(precioUnitario * cantidadCaptura));
    }

    /**
     * Has no empty-text case; the text must be something parseDouble accepts, so empty text or a
     * grouping comma such as 1,234.50 throws NumberFormatException.
     */
    @InverseBindingAdapter(attribute = "android:text")
    public static double getImporte(TextView view) {
        return Double.parseDouble(view.getText().toString());
    }

    /**
     * Resolves the message through ErrorMessageHelper with label_not_define as its default
     * argument, logs it, then renders it as legacy-mode HTML so markup in it is shown styled.
     */
    @BindingAdapter("errortext")
    public static void setHtml(TextView view, String setErrorHTML) {

        String errorMessage = ErrorMessageHelper.getStringOrDefault(view, setErrorHTML, R.string.label_not_define);
        android.util.Log.d(TAG, "handledErrorMessage:" + errorMessage);
        view.setText(Html.fromHtml(errorMessage, Html.FROM_HTML_MODE_LEGACY));
    }
}
