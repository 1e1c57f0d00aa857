// Stand-in for fisk.chipcloud.ChipCloud (not served).
package fisk.chipcloud;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts chips (an optional icon, a label and, if configured, a close mark) into the given layout.
 * In multi select mode a tap checks or unchecks a chip; a tap on the close mark removes it and
 * tells the delete listener.
 */
public class ChipCloud {

    public enum SelectMode {
        /** Chips cannot be checked. */
        none,
        /** Any number of chips can be checked. */
        multi
    }

    private final Context context;
    private final ViewGroup layout;
    private final ChipCloudConfig config;
    /** Chips in the layout that are not on their way out. */
    private final List<Chip> chips = new ArrayList<>();
    private ChipDeletedListener deleteListener;

    public ChipCloud(Context context, ViewGroup layout, ChipCloudConfig config) {
        this.context = context;
        this.layout = layout;
        this.config = config;
    }

    public void setDeleteListener(ChipDeletedListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void addChip(String label, @Nullable Drawable icon) {
        Chip chip = new Chip(label, icon);
        chips.add(chip);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                dp(32));
        int inset = config.useInsetPadding ? dp(4) : 0;
        params.setMargins(inset, inset, inset, inset);
        layout.addView(chip.view, params);
    }

    private void delete(final Chip chip) {
        int index = chips.indexOf(chip);
        if (index < 0) return;
        chips.remove(index);
        chip.view.setEnabled(false);
        chip.view.animate().alpha(0f).setDuration(config.closeAnimationDuration)
                .withEndAction(() -> layout.removeView(chip.view));
        if (deleteListener != null) deleteListener.chipDeleted(index, chip.label);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    /** Checked chips are a darker shade of the unchecked colour. */
    private static int checkedColor(int color) {
        return Color.argb(Color.alpha(color), Color.red(color) * 3 / 4, Color.green(color) * 3 / 4,
                Color.blue(color) * 3 / 4);
    }

    private final class Chip {
        final String label;
        final LinearLayout view;
        final GradientDrawable background = new GradientDrawable();
        boolean checked;

        Chip(String label, @Nullable Drawable icon) {
            this.label = label;
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.HORIZONTAL);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(icon != null ? dp(4) : dp(12), 0, dp(config.showClose ? 8 : 12), 0);
            background.setCornerRadius(dp(16));
            background.setColor(config.uncheckedChipColor);
            view.setBackground(background);

            if (icon != null) {
                ImageView iconView = new ImageView(context);
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A drawable cannot be shown by two views at once, so the chip gets its own copy.
                Drawable.ConstantState state = icon.getConstantState();
                iconView.setImageDrawable(state != null ? state.newDrawable(context.getResources()).mutate() : icon);
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(24), dp(24));
                iconParams.rightMargin = dp(8);
                view.addView(iconView, iconParams);
            }

            TextView text = new TextView(context);
            text.setText(label);
            text.setTextColor(config.uncheckedTextColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setSingleLine(true);
            view.addView(text);

            if (config.showClose) {
                TextView close = new TextView(context);
                close.setText("\u00D7");
                close.setTextColor(config.closeColor);
                close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                close.setPadding(dp(8), 0, 0, 0);
                close.setOnClickListener(v -> delete(this));
                view.addView(close);
            }

            if (config.selectMode == SelectMode.multi) {
                view.setOnClickListener(v -> {
                    checked = !checked;
                    view.setSelected(checked);
                    background.setColor(checked ? checkedColor(config.uncheckedChipColor) : config.uncheckedChipColor);
                });
            }
        }
    }
}
