/*
 * Provides the JSON and REST layer. It builds a Gson that reads and writes Instant through a
 * custom adapter, and a Retrofit bound to the backend URL, the shared OkHttpClient and RxJava call
 * adapters. It also creates one singleton service per API interface from that Retrofit. Every
 * service depends on provideRetrofit, which depends on gson() and the client, so asking for any
 * service builds the whole chain first.
 */
package org.talnetra.injection.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.talnetra.BuildConfig;
import org.talnetra.model.data.network.BetService;
import org.talnetra.model.data.network.ConversationService;
import org.talnetra.model.data.network.DeviceTokenService;
import org.talnetra.model.data.network.FriendService;
import org.talnetra.model.data.network.FundraisingService;
import org.talnetra.model.data.network.LeagueService;
import org.talnetra.model.data.network.MatchService;
import org.talnetra.model.data.network.SessionService;
import org.talnetra.model.data.network.ShareService;
import org.talnetra.model.data.network.TeamService;
import org.talnetra.model.data.network.UserService;
import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class RetrofitModule {

    /**
     * Dates travel as ISO-8601 text with an offset, e.g. "2018-05-01T18:00:00.000+02:00".
     */
    private static final TypeAdapter<Instant> INSTANT_ADAPTER = new TypeAdapter<Instant>() {
        // Because the adapter is wrapped with nullSafe(), a null Instant is written as JSON null
        // and a JSON null reads back as null before these methods run, so neither method has to
        // handle null.
        @Override
        public void write(JsonWriter out, Instant value) throws IOException {
            // Instant.toString always prints UTC with a Z suffix, so a value read as 18:00 at
            // +02:00 is written back as 16:00Z and the original offset is not kept.
            out.value(value.toString());
        }

        @Override
        public Instant read(JsonReader in) throws IOException {
            // ZonedDateTime.parse needs an offset or zone in the text; a string without one throws
            // DateTimeParseException out of read().
            return ZonedDateTime.parse(in.nextString()).toInstant();
        }
    }.nullSafe();

    @Provides
    @Singleton
    Gson gson() {
        // Only Instant gets custom handling; every other type, including a field declared as
        // ZonedDateTime, uses Gson's default handling.
        return new GsonBuilder()
                .registerTypeAdapter(Instant.class, INSTANT_ADAPTER)
                .create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // A JVM system property of that name overrides the build's BACKEND_URL.
        // Retrofit.Builder.baseUrl rejects a URL whose path does not end in a slash.
        // RxJavaCallAdapterFactory.create() runs calls synchronously on subscription unless the
        // caller picks a scheduler.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("talnetra.backend.url", BuildConfig.BACKEND_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    BetService provideBetService(Retrofit retrofit) {
        // retrofit.create returns a proxy implementing the interface. Every service below is made
        // the same way, so all of them share this one Retrofit and therefore one client, cache and
        // interceptor chain.
        return retrofit.create(BetService.class);
    }

    @Provides
    @Singleton
    ConversationService provideConversationService(Retrofit retrofit) {
        return retrofit.create(ConversationService.class);
    }

    @Provides
    @Singleton
    DeviceTokenService provideDeviceTokenService(Retrofit retrofit) {
        return retrofit.create(DeviceTokenService.class);
    }

    @Provides
    @Singleton
    FriendService provideFriendService(Retrofit retrofit) {
        return retrofit.create(FriendService.class);
    }

    @Provides
    @Singleton
    FundraisingService provideFundraisingService(Retrofit retrofit) {
        return retrofit.create(FundraisingService.class);
    }

    @Provides
    @Singleton
    LeagueService provideLeagueService(Retrofit retrofit) {
        return retrofit.create(LeagueService.class);
    }

    @Provides
    @Singleton
    MatchService provideMatchService(Retrofit retrofit) {
        return retrofit.create(MatchService.class);
    }

    @Provides
    @Singleton
    SessionService provideSessionService(Retrofit retrofit) {
        return retrofit.create(SessionService.class);
    }

    @Provides
    @Singleton
    ShareService provideShareService(Retrofit retrofit) {
        return retrofit.create(ShareService.class);
    }

    @Provides
    @Singleton
    TeamService provideTeamService(Retrofit retrofit) {
        return retrofit.create(TeamService.class);
    }

    @Provides
    @Singleton
    UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }
}
