/*
 * Presenter for a single Fundraising. It takes a FundraisingManager at construction, leaves view
 * binding entirely to BasePresenter and exposes the held fundraising through the contract
 * accessor.
 */
package org.talnetra.presenter.fundraising;

import javax.inject.Inject;

import org.talnetra.model.domain.entity.Fundraising;
import org.talnetra.model.domain.manager.FundraisingManager;
import org.talnetra.presenter.BasePresenter;

public class FundraisingPresenter extends BasePresenter<FundraisingContract.View>
        implements FundraisingContract.Presenter {

    private final FundraisingManager fundraisingManager;
    /**
     * Holds null while unassigned, and getFundraising returns it as is, so callers must handle
     * null.
     */
    private Fundraising fundraising;

    @Inject
    public FundraisingPresenter(FundraisingManager fundraisingManager) {
        this.fundraisingManager = fundraisingManager;
    }

    @Override
    public void bind(FundraisingContract.View view) {
        super.bind(view);
    }

    @Override
    public Fundraising getFundraising() {
        return fundraising;
    }
}
