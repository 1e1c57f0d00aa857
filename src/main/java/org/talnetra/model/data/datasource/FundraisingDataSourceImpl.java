/*
 * Turns FundraisingService campaign responses into fundraising data for the domain layer. The list
 * call unwraps the response's item list, and the single-item call passes the service value
 * through. Both run the request on the io scheduler and emit on the Android main thread.
 */
package org.talnetra.model.data.datasource;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.dto.FundraisingsDto;
import org.talnetra.model.data.network.FundraisingService;
import org.talnetra.model.domain.datasource.FundraisingDataSource;
import org.talnetra.model.domain.entity.Fundraising;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FundraisingDataSourceImpl implements FundraisingDataSource {

    private final FundraisingService fundraisingService;

    @Inject
    public FundraisingDataSourceImpl(FundraisingService fundraisingService) {
        this.fundraisingService = fundraisingService;
    }

    @Override
    public Observable<List<Fundraising>> getFundraisings() {
        return fundraisingService.getCampaigns()
                .map(this::toFundraisings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Fundraising> getFundraisingById(long id) {
        return fundraisingService.getCampaignById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns whatever getItems returns, without filtering; a null item list is emitted as is.
     */
    final List<Fundraising> toFundraisings(FundraisingsDto fundraisingsDto) {
        return fundraisingsDto.getItems();
    }

}
