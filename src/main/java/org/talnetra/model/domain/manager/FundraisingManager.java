/*
 * Contract for loading all fundraisings as a list or a single one by id.
 */
package org.talnetra.model.domain.manager;

import java.util.List;

import org.talnetra.model.domain.entity.Fundraising;

import rx.Observable;

public interface FundraisingManager {
    Observable<List<Fundraising>> getFundraisings();

    Observable<Fundraising> getFundraisingById(long id);
}
