/*
 * Fetches fundraising campaigns from v3/campaigns, either the whole list as a FundraisingsDto,
 * without paging, or one Fundraising by id.
 */
package org.talnetra.model.data.network;

import org.talnetra.model.data.dto.FundraisingsDto;
import org.talnetra.model.domain.entity.Fundraising;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface FundraisingService {

    String CAMPAIGNS = "campaigns";

    @GET("v3/campaigns")
    Observable<FundraisingsDto> getCampaigns();

    @GET("v3/campaigns/{id}")
    Observable<Fundraising> getCampaignById(@Path("id") long id);

}
