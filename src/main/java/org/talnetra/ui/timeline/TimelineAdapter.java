/*
 * RecyclerView adapter that turns a list of match incidents into a vertical timeline.
 * getItemViewType maps each incident's type to a number from 1 to 5, or to the default for any
 * other type, and onCreateViewHolder inflates the matching layout and holder for that number.
 * Every holder receives the home team id so incident and change rows can put their sticker on the
 * home or away side. onBindViewHolder marks position 0 as first before binding, which makes that
 * row's top line blink. Data arrives only through setIncidents, which replaces the whole list.
 */
package org.talnetra.ui.timeline;

import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Incident;
import org.talnetra.ui.timeline.views.TimelineAwayPlayerChange;
import org.talnetra.ui.timeline.views.TimelineAwaySticker;
import org.talnetra.ui.timeline.views.TimelineHomePlayerChange;
import org.talnetra.ui.timeline.views.TimelineHomeSticker;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.BaseViewHolder> {

	/**
	 * Adapter-owned list; setIncidents refills it, so the caller's list object is not kept.
	 */
	private List<Incident> incidents = new ArrayList<>();
	/**
	 * Compared with each incident's team id to pick the home or away side of a row.
	 */
	private long homeTeamId;

	public TimelineAdapter(long homeTeamId) {
		this.homeTeamId = homeTeamId;
		// Ids then come from getItemId, so each incident's stable id needs to be unique within the
		// list.
		setHasStableIds(true);
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		BaseViewHolder holder;
		// The numbers are those returned by getItemViewType, and the two switches must stay in
		// step; for example, a CHANGE incident gives 3 and so a timeline_item_change row.
		switch (viewType) {
			case 1:
				holder = new StartItemViewHolder(inflater.inflate(R.layout.timeline_start, parent, false), homeTeamId);
				break;
			case 2:
				holder = new TimelineItemIncidentViewHolder(inflater.inflate(R.layout.timeline_item, parent, false), homeTeamId);
				break;
			case 3:
				holder = new TimelineItemChangeViewHolder(inflater.inflate(R.layout.timeline_item_change, parent, false), homeTeamId);
				break;
			case 4:
				holder = new BreakItemViewHolder(inflater.inflate(R.layout.timeline_break, parent, false), homeTeamId);
				break;
			case 5:
				holder = new EndItemViewHolder(inflater.inflate(R.layout.timeline_end, parent, false), homeTeamId);
				break;
			// Reached by the default type value from getItemViewType, which is 0.
			default:
				holder = new DebugItemViewHolder(inflater.inflate(R.layout.timeline_debug, parent, false), homeTeamId);
				break;
		}

		return holder;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		// Must come before bind, because showVerticalLine reads firstItem; a recycled holder gets
		// the flag reset for its new position.
		holder.setFirstItem(position == 0);
		holder.bind(incidents.get(position));
	}


	@Override
	public int getItemCount() {
		return incidents.size();
	}

	@Override
	public long getItemId(int position) {
		return incidents.get(position).getStableId().intValue();
	}

	@Override
	public int getItemViewType(int position) {
		int viewType;

		Incident incident = incidents.get(position);
		switch (incident.getType()) {
			case START:
				viewType = 1;
				break;

			case GOAL:
			case RED_CARD:
			case YELLOW_CARD:
				viewType = 2;
				break;

			case CHANGE:
				viewType = 3;
				break;

			case BREAK:
				viewType = 4;
				break;

			case END:
				viewType = 5;
				break;


			// Types without a case get the adapter's default value, which onCreateViewHolder turns
			// into a debug row showing the description.
			default:
				viewType = super.getItemViewType(position);
				break;

		}

		return viewType;
	}

	public void setIncidents(List<Incident> incidents) {
		// Replaces the rows instead of appending; an empty list leaves the timeline with no rows.
		this.incidents.clear();
		this.incidents.addAll(incidents);
		// Redraws every row; no finer change notice is sent.
		notifyDataSetChanged();
	}

	// ----------------------------------------
	//						ViewHolders
	// ----------------------------------------

	abstract static class BaseViewHolder extends RecyclerView.ViewHolder {

		/**
		 * Set by the adapter on every bind; true only for the row at position 0.
		 */
		protected boolean firstItem = false;
		protected long homeTeamId;

		public BaseViewHolder(View view, long homeTeamId) {
			super(view);

			this.homeTeamId = homeTeamId;
			// Fills the subclass's @BindView fields from the row view, so they can be used in bind
			// straight after construction.
			ButterKnife.bind(this, view);
		}

		public void setFirstItem(boolean firstItem) {
			this.firstItem = firstItem;
		}

		// The first item's line blinks; the others are shown still
		protected void showVerticalLine(View line) {
			if (firstItem) {
				line.setVisibility(View.VISIBLE);

				// Alpha goes from 1 to 0 in 1200 ms and back again in reverse, repeating forever,
				// so one full blink takes 2400 ms.
				Animation fadeOut = new AlphaAnimation(1f, 0f);

				fadeOut.setInterpolator(new FastOutSlowInInterpolator());
				fadeOut.setRepeatMode(Animation.REVERSE);
				fadeOut.setRepeatCount(Animation.INFINITE);
				fadeOut.setDuration(1200);

				line.startAnimation(fadeOut);
			} else {
				// Stops any blink left over from when this recycled holder was the row at position
				// 0.
				line.clearAnimation();
				line.setVisibility(View.VISIBLE);
			}
		}

		abstract void bind(Incident incident);

	}

	static class DebugItemViewHolder extends BaseViewHolder {

		@BindView(R.id.tv_timeline_debug)
		TextView tvDebugMessage;

		public DebugItemViewHolder(View itemView, long homeTeamId) {
			super(itemView, homeTeamId);
		}

		@Override
		public void bind(Incident incident) {
			// Rows for unmapped incident types show only their description.
			tvDebugMessage.setText(incident.getDescription());
		}
	}

	static class StartItemViewHolder extends BaseViewHolder {

		@BindView(R.id.top_vertical_line)
		View topVerticalLine;

		public StartItemViewHolder(View itemView, long homeTeamId) {
			super(itemView, homeTeamId);
		}

		@Override
		public void bind(Incident incident) {
			// Start rows show only the top line, which blinks when the row is at position 0.
			showVerticalLine(topVerticalLine);
		}
	}

	static class EndItemViewHolder extends BaseViewHolder {

		public EndItemViewHolder(View view, long homeTeamId) {
			super(view, homeTeamId);
		}

		/**
		 * Nothing is bound, so the inflated timeline_end layout is shown as it is.
		 */
		@Override
		public void bind(Incident incident) {

		}
	}

	static class BreakItemViewHolder extends BaseViewHolder {

		@BindView(R.id.break_title)
		TextView title;

		@BindView(R.id.break_score)
		TextView score;

		@BindView(R.id.top_vertical_line)
		View topVerticalLine;

		public BreakItemViewHolder(View itemView, long homeTeamId) {
			super(itemView, homeTeamId);
		}

		@Override
		public void bind(Incident incident) {
			showVerticalLine(topVerticalLine);

			// A break row has no home or away side; its description and score go straight into the
			// two text views.
			title.setText(incident.getDescription());
			score.setText(incident.getScore());
		}
	}

	static class TimelineItemIncidentViewHolder extends BaseViewHolder {

		@BindView(R.id.iv_timeline_icon)
		ImageView ivIcon;

		@BindView(R.id.home_sticker)
		TimelineHomeSticker homeSticker;

		@BindView(R.id.away_sticker)
		TimelineAwaySticker awaySticker;

		@BindView(R.id.top_vertical_line)
		View topVerticalLine;

		@BindView(R.id.bottom_vertical_line)
		View bottomVerticalLine;

		public TimelineItemIncidentViewHolder(View itemView, long homeTeamId) {
			super(itemView, homeTeamId);

		}

		@Override
		public void bind(Incident incident) {
			showVerticalLine(topVerticalLine);
			bottomVerticalLine.setVisibility(View.VISIBLE);

			// Show icon depending on type of event: Goal, Yellow card or Red card
			if (incident.getType() == Incident.Type.YELLOW_CARD) {
				ivIcon.setImageResource(R.drawable.img_yellow_card);
			} else if (incident.getType() == Incident.Type.RED_CARD) {
				ivIcon.setImageResource(R.drawable.img_red_card);
			} else if (incident.getType() == Incident.Type.GOAL) {
				ivIcon.setImageResource(R.drawable.img_soccer);
			}

			// Any team id other than the home one goes to the away side.
			if (incident.getTeamId() == homeTeamId) {
				bindHome(incident);
			} else {
				bindAway(incident);
			}
		}

		private void bindHome(Incident incident) {
			// Both stickers get a visibility on every bind, because a recycled holder may have
			// shown the other side before.
			awaySticker.setVisibility(View.INVISIBLE);
			homeSticker.setVisibility(View.VISIBLE);

			String time = incident.getMatchTime();
			String playerName = incident.getPlayerName();
			// Only goals pass a score; card incidents pass null to the sticker.
			String score = incident.getType() == Incident.Type.GOAL ? incident.getScore() : null;
			homeSticker.setData(time, playerName, score);

		}

		private void bindAway(Incident incident) {
			homeSticker.setVisibility(View.INVISIBLE);
			awaySticker.setVisibility(View.VISIBLE);

			String time = incident.getMatchTime();
			String playerName = incident.getPlayerName();
			String score = incident.getType() == Incident.Type.GOAL ? incident.getScore() : null;
			awaySticker.setData(time, playerName, score);

		}

	}

	static class TimelineItemChangeViewHolder extends BaseViewHolder {

		@BindView(R.id.iv_timeline_icon)
		ImageView ivIcon;

		@BindView(R.id.home_sticker)
		TimelineHomePlayerChange homeSticker;

		@BindView(R.id.away_sticker)
		TimelineAwayPlayerChange awaySticker;

		@BindView(R.id.top_vertical_line)
		View topVerticalLine;

		@BindView(R.id.bottom_vertical_line)
		View bottomVerticalLine;

		public TimelineItemChangeViewHolder(View itemView, long homeTeamId) {
			super(itemView, homeTeamId);

			// Disable the recycling of these items
			setIsRecyclable(false);
		}

		@Override
		public void bind(Incident incident) {
			showVerticalLine(topVerticalLine);

			bottomVerticalLine.setVisibility(View.VISIBLE);

			if (incident.getTeamId() == homeTeamId) {
				bindHome(incident);
			} else {
				bindAway(incident);
			}
		}

		private void bindHome(Incident incident) {
			// As with incidents, both visibilities are set each time so a reused row cannot show
			// both sides.
			awaySticker.setVisibility(View.INVISIBLE);
			homeSticker.setVisibility(View.VISIBLE);

			String time = incident.getMatchTime();
			String playerName = incident.getPlayerName();
			// The leaving player goes in the third slot, where incident rows pass the score.
			String leavingPlayerName = incident.getLeavingPlayerName();
			homeSticker.setData(time, playerName, leavingPlayerName);

		}

		private void bindAway(Incident incident) {
			homeSticker.setVisibility(View.INVISIBLE);
			awaySticker.setVisibility(View.VISIBLE);

			String time = incident.getMatchTime();
			String playerName = incident.getPlayerName();
			String leavingPlayerName = incident.getLeavingPlayerName();
			awaySticker.setData(time, playerName, leavingPlayerName);
		}

	}
}
