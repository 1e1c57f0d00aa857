/*
 * Declares two fundraising reads as Observables: the whole list, or one entry by ID.
 */
package org.talnetra.model.domain.datasource;

import java.util.List;

import org.talnetra.model.domain.entity.Fundraising;

import rx.Observable;

public interface FundraisingDataSource {
    Observable<List<Fundraising>> getFundraisings();

    Observable<Fundraising> getFundraisingById(long id);
}
