/*
 * A single list entry that shows loading, empty, error or nothing, inside a ViewFlipper whose
 * children are the per-state views. The item keeps its state and the last view holder it created,
 * so setState redraws at once when a holder exists and bindViewHolder reapplies the state later.
 * Its type picks the layout and holder: FULL_SCREEN fills the list and can show an empty message,
 * while LIST_ITEM is a smaller footer where EMPTY falls back to the disabled view. A refresh tap
 * sets PROGRESS before calling the listener.
 */
package org.talnetra.ui.util.flex;

import android.animation.Animator;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import org.talnetra.R;
import org.talnetra.ui.util.animation.ViewFlipperAnim;

public class StateItem extends AbstractFlexibleItem<StateItem.StateViewHolder> {

    /**
     * The last holder made by createViewHolder. It stays null until the item is first shown, and
     * until then setState only stores the state.
     */
    private StateViewHolder holder;
    private ItemType itemType = ItemType.LIST_ITEM;
    private ItemState state = ItemState.PROGRESS;
    private OnRefreshClickedListener refreshClickedListener;
    /**
     * Read only when a full-screen holder is created, so it must be set before that holder exists
     * to take effect.
     */
    private String emptyMessage;

    public StateItem(ItemType type) {
        this.itemType = type;
    }

    @Override
    public boolean equals(Object o) {
        // Uses identity equality, so two state items never count as the same entry, even with
        // equal type and state.
        return this == o;
    }


    @Override
    public int getLayoutRes() {
        // The layout follows the current type, so after setItemType the next holder created uses
        // the other layout.
        return (itemType == ItemType.FULL_SCREEN ? R.layout.state_full_item : R.layout.state_list_item);
    }

    @Override
    public StateViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        switch (itemType) {
            case FULL_SCREEN:
                holder = new StateFullSizedViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter, emptyMessage);
                break;
            case LIST_ITEM:
                holder = new StateListSizedViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter);
                break;
        }
        return holder;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, StateViewHolder holder, int position, List payloads) {
        // Applies the stored state to the bound holder, since earlier setState calls may have
        // found no holder.
        holder.updateState(state);
    }

    public ItemState getState() {
        return state;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;

        // Moving to the list form hides the existing holder by showing it as DISABLED. Setting
        // FULL_SCREEN leaves the holder unchanged.
        if (holder != null && itemType == ItemType.LIST_ITEM) holder.updateState(ItemState.DISABLED);
    }

    public void setState(ItemState state) {
        this.state = state;
        if (holder != null)
            holder.updateState(state);
    }

    public void setOnRefreshClickedListener(OnRefreshClickedListener listener) {
        this.refreshClickedListener = listener;
    }

    public void setEmptyMessage(String message) {
        this.emptyMessage = message;
    }

    public enum ItemType {
        LIST_ITEM, FULL_SCREEN
    }

    public enum ItemState {
        DISABLED, PROGRESS, EMPTY, ERROR
    }

    public interface OnRefreshClickedListener {
        void onClick();
    }

    /**
     * Shared base that binds the flipper and the disabled view and maps each ItemState to a child.
     * Subclasses supply the progress, empty and error views.
     */
    abstract class StateViewHolder extends FlexibleViewHolder {

        @BindView(R.id.vf_state)
        ViewFlipper vfState;
        @BindView(R.id.state_disabled)
        View disabledView;

        StateViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);

            // Must come after binding, since vfState is null until ButterKnife fills it.
            ViewFlipperAnim.fadeInFadeOut(vfState);
        }

        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {
            // Items scrolled into view animate by scaling up from zero.
            AnimatorHelper.scaleAnimator(animators, itemView, 0f);
        }

        void showView(View view) {
            vfState.setDisplayedChild(vfState.indexOfChild(view));
        }

        public void updateState(ItemState state) {

            // Visibility is restored first because DISABLED leaves the flipper GONE, and without
            // this a later state would stay hidden.
            vfState.setVisibility(View.VISIBLE);

            switch (state) {
                case DISABLED:
                    showView(disabledView);
                    vfState.setVisibility(View.GONE);
                    break;
                case PROGRESS:
                    showProgress();
                    break;
                case EMPTY:
                    showEmpty();
                    break;
                case ERROR:
                    showError();
                    break;
            }
        }

        abstract void showProgress();

        abstract void showEmpty();

        abstract void showError();

        @OnClick(R.id.btn_state_item_refresh)
        void onRefreshClicked() {
            // Progress shows before the listener runs, so the spinner appears while the reload is
            // requested. The listener must be set, as FlexStateAdapter does, or the tap fails with
            // a NullPointerException.
            StateItem.this.setState(ItemState.PROGRESS);
            refreshClickedListener.onClick();
        }
    }

    class StateListSizedViewHolder extends StateViewHolder {
        @BindView(R.id.state_list_progress)
        View listProgressView;
        @BindView(R.id.state_list_error)
        View listErrorView;

        StateListSizedViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        void showProgress() {
            showView(listProgressView);
        }

        @Override
        void showEmpty() {
            // The list layout has no empty view, so EMPTY shows the disabled child.
            showView(disabledView);
        }

        @Override
        void showError() {
            showView(listErrorView);
        }
    }

    class StateFullSizedViewHolder extends StateViewHolder {
        @BindView(R.id.state_full_empty)
        View fullEmptyView;
        @BindView(R.id.state_full_progress)
        View fullProgressView;
        @BindView(R.id.state_full_error)
        View fullErrorView;
        @BindView(R.id.tv_no_data)
        TextView tvEmpty;

        StateFullSizedViewHolder(View itemView, FlexibleAdapter adapter, String emptyMessage) {
            super(itemView, adapter);
            setEmptyMessage(emptyMessage);
        }

        @Override
        void showProgress() {
            showView(fullProgressView);
        }

        @Override
        void showEmpty() {
            showView(fullEmptyView);
        }

        @Override
        void showError() {
            showView(fullErrorView);
        }

        void setEmptyMessage(String message) {
            // A null or empty message keeps the text the layout defines.
            if (message != null && message.length() > 0) tvEmpty.setText(message);
        }
    }
}
