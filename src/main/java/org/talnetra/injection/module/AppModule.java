/*
 * Binds the app's domain interfaces to concrete classes in the Dagger graph. Most manager
 * interfaces get their Impl built over a data source, and each data source gets its Impl built
 * over a network service and, for some, a storage class. Every binding is @Singleton, so within
 * one component each type is built once, on first demand, and shared by every injectee. Dagger
 * orders construction by parameter dependencies, not by method order, so UserDataSource,
 * FriendDataSource and DeviceTokenDataSource are built before UserManager. The module also
 * supplies the system time zone and a time subject seeded from it.
 */
package org.talnetra.injection.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.talnetra.model.data.datasource.BetDataSourceImpl;
import org.talnetra.model.data.datasource.ConversationDataSourceImpl;
import org.talnetra.model.data.datasource.DeviceTokenDataSourceImpl;
import org.talnetra.model.data.datasource.FriendDataSourceImpl;
import org.talnetra.model.data.datasource.FundraisingDataSourceImpl;
import org.talnetra.model.data.datasource.LeagueDataSourceImpl;
import org.talnetra.model.data.datasource.MatchDataSourceImpl;
import org.talnetra.model.data.datasource.TeamDataSourceImpl;
import org.talnetra.model.data.datasource.UserDataSourceImpl;
import org.talnetra.model.data.messaging.actioncable.AcChatManager;
import org.talnetra.model.data.messaging.firebase.FcmMessagingManager;
import org.talnetra.model.data.messaging.firebase.MessagingManager;
import org.talnetra.model.data.messaging.firebase.NotificationProcessor;
import org.talnetra.model.data.network.BetService;
import org.talnetra.model.data.network.ConversationService;
import org.talnetra.model.data.network.DeviceTokenService;
import org.talnetra.model.data.network.FriendService;
import org.talnetra.model.data.network.FundraisingService;
import org.talnetra.model.data.network.LeagueService;
import org.talnetra.model.data.network.MatchService;
import org.talnetra.model.data.network.SessionService;
import org.talnetra.model.data.network.TeamService;
import org.talnetra.model.data.network.UserService;
import org.talnetra.model.data.storage.FcmSubscriptionStorage;
import org.talnetra.model.data.storage.ReadMessagesStorage;
import org.talnetra.model.data.storage.SecureStorage;
import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.datasource.BetDataSource;
import org.talnetra.model.domain.datasource.ConversationDataSource;
import org.talnetra.model.domain.datasource.DeviceTokenDataSource;
import org.talnetra.model.domain.datasource.FriendDataSource;
import org.talnetra.model.domain.datasource.FundraisingDataSource;
import org.talnetra.model.domain.datasource.LeagueDataSource;
import org.talnetra.model.domain.datasource.MatchDataSource;
import org.talnetra.model.domain.datasource.TeamDataSource;
import org.talnetra.model.domain.datasource.UserDataSource;
import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.BetManagerImpl;
import org.talnetra.model.domain.manager.ConversationManager;
import org.talnetra.model.domain.manager.ConversationManagerImpl;
import org.talnetra.model.domain.manager.FundraisingManager;
import org.talnetra.model.domain.manager.FundraisingManagerImpl;
import org.talnetra.model.domain.manager.LeagueManager;
import org.talnetra.model.domain.manager.LeagueManagerImpl;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.model.domain.manager.MatchManagerImpl;
import org.talnetra.model.domain.manager.TeamManager;
import org.talnetra.model.domain.manager.TeamManagerImpl;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.model.domain.manager.UserManagerImpl;
import org.talnetra.ui.util.DateFormatter;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import rx.subjects.BehaviorSubject;

@Module
public class AppModule {
   @Provides
   @Singleton
   ZoneId provideZoneId() {
      // Read once per component, so a later change to the device's default zone does not reach the
      // cached ZoneId or anything built from it.
      return ZoneId.systemDefault();
   }

   @Provides
   @Named("currentTime")
   @Singleton
   BehaviorSubject<Instant> provideCurrentTime(ZoneId zoneId) {
      // Takes the wall-clock time in zoneId and maps it back to an instant through the same zone.
      // Because of @Singleton this runs once. Later subscribers receive this seed, or whatever
      // value was last pushed into the subject, not a fresh reading.
      LocalDateTime currentTime = LocalDateTime.now(zoneId);
      ZonedDateTime z = currentTime.atZone(zoneId);
      return BehaviorSubject.create(z.toInstant());
   }

   @Provides
   @Singleton
   UserManager provideUserManager(UserDataSource dataSource, FriendDataSource friendDataSource, DeviceTokenDataSource deviceTokenDataSource) {
      return new UserManagerImpl(dataSource, friendDataSource, deviceTokenDataSource);
   }

   @Provides
   @Singleton
   UserDataSource provideUserDataSource(UserService userService, SessionService sessionService, UserStorage userStorage) {
      return new UserDataSourceImpl(userService, sessionService, userStorage);
   }

   @Provides
   @Singleton
   FriendDataSource provideFriendDataSource(FriendService friendService) {
      return new FriendDataSourceImpl(friendService);
   }

   /**
    * The team, bet, fundraising and league bindings share one two-step shape: the data source
    * wraps one service, and the manager wraps that data source.
    */
   @Provides
   @Singleton
   TeamManager provideTeamManager(TeamDataSource dataSource) {
      return new TeamManagerImpl(dataSource);
   }

   @Provides
   @Singleton
   TeamDataSource provideTeamDataSource(TeamService teamService) {
      return new TeamDataSourceImpl(teamService);
   }

   @Provides
   @Singleton
   MatchManager provideMatchManager(MatchDataSource dataSource, DateFormatter dateFormatter) {
      return new MatchManagerImpl(dataSource, dateFormatter);
   }

   @Provides
   @Singleton
   MatchDataSource provideMatchDataSource(MatchService matchService) {
      return new MatchDataSourceImpl(matchService);
   }

   @Provides
   @Singleton
   BetManager provideBetManager(BetDataSource dataSource) {
      return new BetManagerImpl(dataSource);
   }

   @Provides
   @Singleton
   BetDataSource provideBetDataSource(BetService betService) {
      return new BetDataSourceImpl(betService);
   }

   @Provides
   @Singleton
   FundraisingManager provideFundraisingManager(FundraisingDataSource fundraisingDataSource) {
      return new FundraisingManagerImpl(fundraisingDataSource);
   }

   @Provides
   @Singleton
   FundraisingDataSource provideFundraisingDataSource(FundraisingService fundraisingService) {
      return new FundraisingDataSourceImpl(fundraisingService);
   }

   @Provides
   @Singleton
   DeviceTokenDataSource provideDeviceTokenDataSource(DeviceTokenService deviceTokenService, SecureStorage secureStorage) {
      return new DeviceTokenDataSourceImpl(deviceTokenService, secureStorage);
   }

   @Provides
   @Singleton
   MessagingManager provideMessagingManager(Context context, SecureStorage secureStorage, UserManager userManager, FcmSubscriptionStorage fcmSubscriptionStorage, NotificationProcessor notificationProcessor) {
      return new FcmMessagingManager(context, secureStorage, userManager, fcmSubscriptionStorage, notificationProcessor);
   }

   @Provides
   @Singleton
   LeagueDataSource provideLeagueDataSource(LeagueService leagueService) {
      return new LeagueDataSourceImpl(leagueService);
   }

   @Provides
   @Singleton
   LeagueManager provideLeagueManager(LeagueDataSource leagueDataSource) {
      return new LeagueManagerImpl(leagueDataSource);
   }

   @Provides
   @Singleton
   ConversationDataSource provideConversationDataSource(ConversationService conversationService) {
      return new ConversationDataSourceImpl(conversationService);
   }

   @Provides
   @Singleton
   ConversationManager provideConversationManager(ConversationDataSource conversationDataSource, AcChatManager chatManager, ReadMessagesStorage readMessagesStorage) {
      return new ConversationManagerImpl(conversationDataSource, chatManager, readMessagesStorage);
   }
}
