/*
 * Keeps a list of fundraisings and the latest current time, and shows both on the bound view. On
 * first bind it subscribes to the current-time subject, whose callback overwrites currentTime. It
 * also subscribes to the manager's fundraisings stream: each onNext replaces the list and
 * completion presents it. A newly attached view receives the stored state again through
 * onNewViewRestoreState, and onFinish cancels the time subscription.
 */
package org.talnetra.presenter.fundraising;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.talnetra.model.domain.entity.Fundraising;
import org.talnetra.model.domain.manager.FundraisingManager;
import org.talnetra.presenter.BasePresenter;
import org.threeten.bp.Instant;

import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class FundraisingsPresenter extends BasePresenter<FundraisingsContract.View>
        implements FundraisingsContract.Presenter {

    private final FundraisingManager fundraisingManager;
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so currentTime is set at
     * once if a time was already emitted.
     */
    private final BehaviorSubject<Instant> currentTimeSubject;
    List<Fundraising> fundraisings;
    Instant currentTime;
    private Subscription currentTimeSubscription;

    @Inject
    public FundraisingsPresenter(FundraisingManager fundraisingManager,
                                 @Named("currentTime") BehaviorSubject<Instant> currentTimeSubject) {
        this.currentTimeSubject = currentTimeSubject;
        this.fundraisingManager = fundraisingManager;
        this.fundraisings = new LinkedList<>();
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        currentTimeSubscription = currentTimeSubject
                .subscribe(
                        FundraisingsTimeAction.create(this),
                        LogFundraisingTimeErrorAction.getInstance());

        fundraisingManager
                .getFundraisings()
                .subscribe(
                        FundraisingsListAction.create(this),
                        LogFundraisingsErrorAction.getInstance(),
                        RefreshFundraisingsAction.create(this));
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The next first bind subscribes again.
        if (currentTimeSubscription != null) {
            currentTimeSubscription.unsubscribe();
        }
    }

    @Override
    protected void onNewViewRestoreState() {
        super.onNewViewRestoreState();
        presentFundraisings();
    }

    @Override
    public Fundraising getFundraising(int itemPosition) {
        // Throws IndexOutOfBoundsException for a position outside the list, and on a LinkedList
        // the lookup walks the nodes, so its cost grows with the position.
        return fundraisings.get(itemPosition);
    }

    final void presentFundraisings() {
        present(ShowFundraisingsViewChange.create(this));
    }

    final void replaceFundraisings(List<Fundraising> fundraisings) {
        // Clearing and refilling keeps the same list instance, which ShowFundraisingsViewChange
        // hands to views directly. An empty emission leaves an empty list.
        this.fundraisings.clear();
        this.fundraisings.addAll(fundraisings);
    }
}
