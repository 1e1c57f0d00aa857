/*
 * Provides the date header rows that MatchweekFragment.convertToFlex places between matches on
 * different days. The item holds an already formatted date string. createViewHolder inflates the
 * separator layout into a SeparatorViewHolder, and bindViewHolder writes the string into that
 * holder's TextView.
 */
package org.talnetra.ui.rankings.matchweek;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import org.talnetra.R;

public class MatchweekSeparatorFlexItem extends AbstractFlexibleItem<MatchweekSeparatorFlexItem.SeparatorViewHolder> {

    private String date;

    public MatchweekSeparatorFlexItem(String date){
        this.date = date;
    }

    /**
     * Equality and hashCode both depend only on the date string, so two headers built from the
     * same day text count as the same item.
     */
    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof MatchweekSeparatorFlexItem) {
            MatchweekSeparatorFlexItem inItem = (MatchweekSeparatorFlexItem) inObject;
            return this.date.equals(inItem.date);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.rankings_matchweek_list_item_section_separator;
    }

    @Override
    public SeparatorViewHolder createViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so the inflater does not add the row to parent.
        return new SeparatorViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter);
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, SeparatorViewHolder holder, int position, List payloads) {
        holder.bindDate(date);
    }

    class SeparatorViewHolder extends FlexibleViewHolder {
        @BindView(R.id.tv_matchweek_section_date) TextView tvMatchweekDate;

        public SeparatorViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        void bindDate(String date) {
            tvMatchweekDate.setText(date);
        }
    }
}
