/*
 * Lists fundraisings in a RecyclerView, one row per entry with title, amounts and either a
 * finished label or the end date. setData replaces the items together with the reference instant
 * that decides whether each entry has ended, then redraws everything; each holder receives the
 * click listener at bind time and reports the clicked adapter position.
 */
package org.talnetra.ui.fundraising;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Fundraising;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.OnItemClickListener;
import org.threeten.bp.Instant;

public class FundraisingAdapter extends RecyclerView.Adapter<FundraisingAdapter.FundraisingViewHolder> {

  /**
   * Filled in place by setData, so the adapter keeps its own entries rather than the caller's
   * list.
   */
  private final List<Fundraising> items;
  private final DateFormatter dateFormatter;
  private OnItemClickListener clickListener;
  /**
   * Null until setData; bind dereferences it, so it must be set whenever items exist, which
   * setData does together with the items.
   */
  private Instant currentDate;

  @Inject
  public FundraisingAdapter(DateFormatter dateFormatter) {
    this.dateFormatter = dateFormatter;
    this.items = new LinkedList<>();
  }

  @Override
  public FundraisingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fundraising_list_item, parent, false);
    return new FundraisingViewHolder(view, dateFormatter);
  }

  @Override
  public void onBindViewHolder(FundraisingViewHolder holder, int position) {
    holder.bind(items.get(position), currentDate);
    // Attached on every bind, so holders created before setOnItemClickListener still get the
    // current listener.
    holder.setItemClickListener(clickListener);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setData(List<Fundraising> items, Instant date) {
    this.items.clear();
    this.items.addAll(items);
    this.currentDate = date;

    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.clickListener = onItemClickListener;
  }

  static class FundraisingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.funding_time_status) TextView timeStatus;
    @BindView(R.id.funding_cash_status_fst) TextView cashCollected;
    @BindView(R.id.funding_cash_status_2nd) TextView cashToCollect;
    @BindView(R.id.user_cash) TextView userCash;
    @BindView(R.id.funding_title) TextView title;

    private final DateFormatter dateFormatter;

    public FundraisingViewHolder(View itemView, DateFormatter dateFormatter) {
      super(itemView);
      this.dateFormatter = dateFormatter;

      ButterKnife.bind(this, itemView);
    }

    public void bind(Fundraising fundraising, Instant currentDate) {
      title.setText(fundraising.getTitle());
      cashCollected.setText(String.format(Locale.getDefault(), "%s %d", "Kwota: ", fundraising.getGatheredAmount()));
      cashToCollect.setText(String.valueOf(fundraising.getTargetedAmount()));
      // The user amount is the fixed 25 with a currency suffix, not read from the entity.
      userCash.setText(String.format(Locale.getDefault(), "%d %s", 25, "zł"));

      if (isFinished(fundraising, currentDate)) {
        timeStatus.setText(itemView.getContext().getString(R.string.funding_finished));
      } else {
        timeStatus.setText(String.format(Locale.getDefault(), "%s %s", "Składka trwa do:", dateFormatter.format(fundraising.getEndDate(), "dd.MM.yyyy")));
      }
    }

    public void setItemClickListener(OnItemClickListener listener) {
      // getAdapterPosition is read at click time, so the reported position follows later list
      // changes.
      this.itemView.setOnClickListener(view -> listener.onItemClick(getAdapterPosition()));
    }

    private boolean isFinished(Fundraising fundraising, Instant currentDate) {
      // Finished only when the reference instant is strictly after the end date; an equal instant
      // still shows the end date.
      return currentDate.isAfter(fundraising.getEndDate());
    }
  }

}
