/*
 * Pairs a timeline view, which shows incidents or an error text, with an empty presenter
 * interface.
 */
package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Incident;

public interface MatchTimelineContract {
    interface View {
        void showIncidents(List<Incident> incidentList);

        void showError(String error);
    }

    interface Presenter {
    }
}
