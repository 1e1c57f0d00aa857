/*
 * Serves fundraisings by passing both calls straight to FundraisingDataSource, with no caching or
 * changes to the results.
 */
package org.talnetra.model.domain.manager;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.domain.datasource.FundraisingDataSource;
import org.talnetra.model.domain.entity.Fundraising;

import rx.Observable;

public class FundraisingManagerImpl implements FundraisingManager {

    private final FundraisingDataSource fundraisingDataSource;

    @Inject
    public FundraisingManagerImpl(FundraisingDataSource fundraisingDataSource) {
        this.fundraisingDataSource = fundraisingDataSource;
    }

    @Override
    public Observable<List<Fundraising>> getFundraisings() {
        // Emits the data source's list as is.
        return fundraisingDataSource.getFundraisings();
    }

    @Override
    public Observable<Fundraising> getFundraisingById(long id) {
        // Whatever the data source emits or signals for an unknown id reaches the caller
        // unchanged.
        return fundraisingDataSource.getFundraisingById(id);
    }
}
