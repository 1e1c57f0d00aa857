/*
 * Shows one team as a row in a FlexibleAdapter list. The adapter builds the row from
 * teams_list_item through createViewHolder. bindViewHolder then pushes this item's Team into the
 * holder, which shows the name and a formatted fan count and loads the crest through the shared
 * ImageLoader. The same bind installs a new click listener on the row, which reports the holder's
 * current team to the OnTeamClickedListener given to the item.
 */
package org.talnetra.ui.settings.teamselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;
import java.util.Locale;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.ui.util.ImageLoader;

public class TeamFlexItem extends AbstractFlexibleItem<TeamFlexItem.TeamViewHolder> {

  private final Team team;
  private final ImageLoader imageLoader;
  private OnTeamClickedListener teamClickListener;

  public TeamFlexItem(Team team, ImageLoader imageLoader, OnTeamClickedListener teamClickListener) {
    this.team = team;
    this.imageLoader = imageLoader;
    this.teamClickListener = teamClickListener;
  }

  @Override
  public int hashCode() {
    return team.hashCode();
  }

  @Override
  public int getLayoutRes() {
    return R.layout.teams_list_item;
  }

  @Override
  public boolean equals(Object object) {
    // Equality depends only on the team ids; an argument that is not a TeamFlexItem, null
    // included, gives false.
    if (object instanceof TeamFlexItem) {
      TeamFlexItem inItem = (TeamFlexItem) object;
      return (team.getId().equals(inItem.team.getId()));
    }
    return false;
  }

  @Override
  public TeamViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false because the RecyclerView adds the row to the parent itself; the holder
    // gets this item's ImageLoader.
    return new TeamViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter, imageLoader);
  }

  @Override
  public void bindViewHolder(FlexibleAdapter adapter, TeamViewHolder holder, int position,
      List payloads) {
    // Payloads are ignored, so every bind redraws the whole row and resets its listener.
    holder.bindTeam(this.team);
    holder.setClickListener(this.teamClickListener);
  }

  public interface OnTeamClickedListener {

    void onTeamClicked(Team team);
  }

  static class TeamViewHolder extends FlexibleViewHolder {

    @BindView(R.id.civ_crest) ImageView crest;
    @BindView(R.id.tv_team_name) TextView teamName;
    @BindView(R.id.tv_fans) TextView fans;

    /**
     * The team bound last; TeamHolderClickListener reads it at click time, so a recycled row
     * reports its current team.
     */
    Team team;

    private ImageLoader imageLoader;

    public TeamViewHolder(View view, FlexibleAdapter adapter, ImageLoader imageLoader) {
      super(view, adapter);
      ButterKnife.bind(this, view);
      this.imageLoader = imageLoader;
    }

    void bindTeam(Team team) {
      this.team = team;

      teamName.setText(this.team.getName());
      // The user count goes through %d with the default locale, so 42 users gives "42" followed by
      // the fixed suffix.
      fans.setText(
          String.format(Locale.getDefault(), "%d fan\u00f3w", this.team.getUsersCount()));
      // The photo is loaded with the row's context into the crest view, and ic_default_crest is
      // passed to ImageLoader along with it.
      imageLoader.load(itemView.getContext(), this.team.getPhoto(), crest,
          R.drawable.ic_default_crest);
    }

    public void setClickListener(OnTeamClickedListener teamClickListener) {
      // Replaces any listener from an earlier bind, so a recycled row does not keep another item's
      // callback.
      itemView.setOnClickListener(
          TeamHolderClickListener.create(this, teamClickListener));
    }
  }
}
