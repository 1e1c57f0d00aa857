/*
 * Builds and holds the application's object graph as a chain of Provider fields. The chain runs
 * from Context and SharedPreferences through storage classes, one OkHttpClient and one Retrofit
 * instance, then network services, data sources and managers, and ends at presenters and members
 * injectors for activities, fragments, services and helper classes. The Builder collects five
 * modules and fills in defaults for all but ContextModule; its build() runs the private
 * constructor, which sets every field in two passes whose order follows the dependencies. Each
 * inject(...) method hands its target to one stored MembersInjector, so the component must be
 * built first and can then inject any number of times. Providers wrapped in DoubleCheck keep one
 * instance for the component's lifetime; nothing in this class caches the rest.
 */
package org.talnetra.injection.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.talnetra.injection.module.AppModule;
import org.talnetra.injection.module.AppModule_ProvideBetDataSourceFactory;
import org.talnetra.injection.module.AppModule_ProvideBetManagerFactory;
import org.talnetra.injection.module.AppModule_ProvideConversationDataSourceFactory;
import org.talnetra.injection.module.AppModule_ProvideConversationManagerFactory;
import org.talnetra.injection.module.AppModule_ProvideCurrentTimeSubjectFactory;
import org.talnetra.injection.module.AppModule_ProvideDeviceTokenDataSourceFactory;
import org.talnetra.injection.module.AppModule_ProvideFriendDataSourceFactory;
import org.talnetra.injection.module.AppModule_ProvideFundraisingDataSourceFactory;
import org.talnetra.injection.module.AppModule_ProvideFundraisingManagerFactory;
import org.talnetra.injection.module.AppModule_ProvideLeagueDataSourceFactory;
import org.talnetra.injection.module.AppModule_ProvideLeagueManagerFactory;
import org.talnetra.injection.module.AppModule_ProvideMatchDataSourceFactory;
import org.talnetra.injection.module.AppModule_ProvideMatchManagerFactory;
import org.talnetra.injection.module.AppModule_ProvideMessagingManagerFactory;
import org.talnetra.injection.module.AppModule_ProvideTeamDataSourceFactory;
import org.talnetra.injection.module.AppModule_ProvideTeamManagerFactory;
import org.talnetra.injection.module.AppModule_ProvideUserDataSourceFactory;
import org.talnetra.injection.module.AppModule_ProvideUserManagerFactory;
import org.talnetra.injection.module.AppModule_ProvideZoneIdFactory;
import org.talnetra.injection.module.ContextModule;
import org.talnetra.injection.module.ContextModule_ContextFactory;
import org.talnetra.injection.module.ContextModule_ProvideConnectivityManagerFactory;
import org.talnetra.injection.module.ContextModule_SharedPreferencesFactory;
import org.talnetra.injection.module.NetworkModule;
import org.talnetra.injection.module.NetworkModule_CacheFactory;
import org.talnetra.injection.module.NetworkModule_CacheFileFactory;
import org.talnetra.injection.module.NetworkModule_LoggingInterceptorFactory;
import org.talnetra.injection.module.NetworkModule_OkHttpClientFactory;
import org.talnetra.injection.module.NetworkModule_ProvideNetworkConnectionInterceptorFactory;
import org.talnetra.injection.module.NetworkModule_ProvidePaginationAddingInterceptorFactory;
import org.talnetra.injection.module.PicassoModule;
import org.talnetra.injection.module.PicassoModule_OkHttpDownloaderFactory;
import org.talnetra.injection.module.PicassoModule_PicassoFactory;
import org.talnetra.injection.module.PresentersModule;
import org.talnetra.injection.module.RetrofitModule;
import org.talnetra.injection.module.RetrofitModule_GsonFactory;
import org.talnetra.injection.module.RetrofitModule_ProvideBetServiceFactory;
import org.talnetra.injection.module.RetrofitModule_ProvideConversationServiceFactory;
import org.talnetra.injection.module.RetrofitModule_ProvideDeviceTokenServiceFactory;
import org.talnetra.injection.module.RetrofitModule_ProvideFriendServiceFactory;
import org.talnetra.injection.module.RetrofitModule_ProvideFundraisingServiceFactory;
import org.talnetra.injection.module.RetrofitModule_ProvideLeagueServiceFactory;
import org.talnetra.injection.module.RetrofitModule_ProvideMatchServiceFactory;
import org.talnetra.injection.module.RetrofitModule_ProvideSessionServiceFactory;
import org.talnetra.injection.module.RetrofitModule_ProvideShareServiceFactory;
import org.talnetra.injection.module.RetrofitModule_ProvideTeamServiceFactory;
import org.talnetra.injection.module.RetrofitModule_ProvideUserServiceFactory;
import org.talnetra.injection.module.RetrofitModule_RetrofitJSONFactory;
import org.talnetra.model.data.datasource.ShareDataSourceImpl;
import org.talnetra.model.data.datasource.ShareDataSourceImpl_Factory;
import org.talnetra.model.data.messaging.actioncable.AcChatManager;
import org.talnetra.model.data.messaging.actioncable.AcChatManager_Factory;
import org.talnetra.model.data.messaging.actioncable.AcChatManager_MembersInjector;
import org.talnetra.model.data.messaging.firebase.FcmMessagingManager;
import org.talnetra.model.data.messaging.firebase.FcmMessagingManager_Factory;
import org.talnetra.model.data.messaging.firebase.FcmRefreshTokenListenerService;
import org.talnetra.model.data.messaging.firebase.FcmRefreshTokenListenerService_MembersInjector;
import org.talnetra.model.data.messaging.firebase.FcmRegistrationExecutor;
import org.talnetra.model.data.messaging.firebase.FcmRegistrationExecutor_Factory;
import org.talnetra.model.data.messaging.firebase.MessagingManager;
import org.talnetra.model.data.messaging.firebase.MessagingService;
import org.talnetra.model.data.messaging.firebase.MessagingService_MembersInjector;
import org.talnetra.model.data.messaging.firebase.NotificationProcessor;
import org.talnetra.model.data.messaging.firebase.NotificationProcessor_Factory;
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
import org.talnetra.model.data.network.interceptor.AuthAddingInterceptor;
import org.talnetra.model.data.network.interceptor.AuthAddingInterceptor_Factory;
import org.talnetra.model.data.network.interceptor.NetworkConnectionInterceptor;
import org.talnetra.model.data.network.interceptor.PaginationAddingInterceptor;
import org.talnetra.model.data.storage.FcmSubscriptionStorage;
import org.talnetra.model.data.storage.FcmSubscriptionStorage_Factory;
import org.talnetra.model.data.storage.ReadMessagesStorage;
import org.talnetra.model.data.storage.ReadMessagesStorage_Factory;
import org.talnetra.model.data.storage.ReadMessagesStorage_MembersInjector;
import org.talnetra.model.data.storage.SecureStorage;
import org.talnetra.model.data.storage.SecureStorage_Factory;
import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.data.storage.UserStorage_Factory;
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
import org.talnetra.model.domain.manager.ConversationManager;
import org.talnetra.model.domain.manager.FundraisingManager;
import org.talnetra.model.domain.manager.LeagueManager;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.model.domain.manager.TeamManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.bet.BetDetailsPresenter;
import org.talnetra.presenter.bet.BetDetailsPresenter_Factory;
import org.talnetra.presenter.bet.BetPagePresenter;
import org.talnetra.presenter.bet.BetPagePresenter_Factory;
import org.talnetra.presenter.chat.ChatInvitesPresenter;
import org.talnetra.presenter.chat.ChatInvitesPresenter_Factory;
import org.talnetra.presenter.chat.ChatPresenter;
import org.talnetra.presenter.chat.ChatPresenter_Factory;
import org.talnetra.presenter.chat.ConversationPresenter;
import org.talnetra.presenter.chat.ConversationPresenter_Factory;
import org.talnetra.presenter.dashboard.DashboardPresenter;
import org.talnetra.presenter.dashboard.DashboardPresenter_Factory;
import org.talnetra.presenter.fundraising.FundraisingPresenter;
import org.talnetra.presenter.fundraising.FundraisingPresenter_Factory;
import org.talnetra.presenter.fundraising.FundraisingsPresenter;
import org.talnetra.presenter.fundraising.FundraisingsPresenter_Factory;
import org.talnetra.presenter.league.LeagueChoosePresenter;
import org.talnetra.presenter.league.LeagueChoosePresenter_Factory;
import org.talnetra.presenter.league.LeaguesPresenter;
import org.talnetra.presenter.league.LeaguesPresenter_Factory;
import org.talnetra.presenter.main.MainPresenter;
import org.talnetra.presenter.main.MainPresenter_Factory;
import org.talnetra.presenter.match.MatchCommentsPresenter;
import org.talnetra.presenter.match.MatchCommentsPresenter_Factory;
import org.talnetra.presenter.match.MatchFormationPresenter;
import org.talnetra.presenter.match.MatchFormationPresenter_Factory;
import org.talnetra.presenter.match.MatchPlayerVotePresenter;
import org.talnetra.presenter.match.MatchPlayerVotePresenter_Factory;
import org.talnetra.presenter.match.MatchPlayersPresenter;
import org.talnetra.presenter.match.MatchPlayersPresenter_Factory;
import org.talnetra.presenter.match.MatchPresenter;
import org.talnetra.presenter.match.MatchPresenter_Factory;
import org.talnetra.presenter.match.MatchTimelinePresenter;
import org.talnetra.presenter.match.MatchTimelinePresenter_Factory;
import org.talnetra.presenter.matches.MatchBetsPresenter;
import org.talnetra.presenter.matches.MatchBetsPresenter_Factory;
import org.talnetra.presenter.matches.MatchSummaryPresenter;
import org.talnetra.presenter.matches.MatchSummaryPresenter_Factory;
import org.talnetra.presenter.matches.MatchesPagePresenter;
import org.talnetra.presenter.matches.MatchesPagePresenter_Factory;
import org.talnetra.presenter.profile.FriendBetsPresenter;
import org.talnetra.presenter.profile.FriendBetsPresenter_Factory;
import org.talnetra.presenter.profile.FriendProfilePresenter;
import org.talnetra.presenter.profile.FriendProfilePresenter_Factory;
import org.talnetra.presenter.profile.FriendsPagePresenter;
import org.talnetra.presenter.profile.FriendsPagePresenter_Factory;
import org.talnetra.presenter.profile.ProfilePresenter;
import org.talnetra.presenter.profile.ProfilePresenter_Factory;
import org.talnetra.presenter.profile.RateListPresenter;
import org.talnetra.presenter.profile.RateListPresenter_Factory;
import org.talnetra.presenter.profile.UsersPresenter;
import org.talnetra.presenter.profile.UsersPresenter_Factory;
import org.talnetra.presenter.rankings.FifaRankingPresenter;
import org.talnetra.presenter.rankings.FifaRankingPresenter_Factory;
import org.talnetra.presenter.rankings.LeagueGoalsRankingPresenter;
import org.talnetra.presenter.rankings.LeagueGoalsRankingPresenter_Factory;
import org.talnetra.presenter.rankings.LeagueGoalsRankingPresenter_MembersInjector;
import org.talnetra.presenter.rankings.LeagueRankingPresenter;
import org.talnetra.presenter.rankings.LeagueRankingPresenter_Factory;
import org.talnetra.presenter.rankings.LeagueRankingPresenter_MembersInjector;
import org.talnetra.presenter.rankings.MatchweekPresenter;
import org.talnetra.presenter.rankings.MatchweekPresenter_Factory;
import org.talnetra.presenter.team.ChooseTeamPagePresenter;
import org.talnetra.presenter.team.ChooseTeamPagePresenter_Factory;
import org.talnetra.presenter.team.ChooseTeamPresenter;
import org.talnetra.presenter.team.ChooseTeamPresenter_Factory;
import org.talnetra.presenter.team.LeagueTeamsPresenter;
import org.talnetra.presenter.team.LeagueTeamsPresenter_Factory;
import org.talnetra.ui.SplashScreen;
import org.talnetra.ui.SplashScreen_MembersInjector;
import org.talnetra.ui.bet.BetDetailsActivity;
import org.talnetra.ui.bet.BetDetailsActivity_MembersInjector;
import org.talnetra.ui.bet.BetsFragment;
import org.talnetra.ui.bet.BetsFragment_MembersInjector;
import org.talnetra.ui.bet.BetsPageFragment;
import org.talnetra.ui.bet.BetsPageFragment_MembersInjector;
import org.talnetra.ui.chat.ActiveUsersAdapter;
import org.talnetra.ui.chat.ActiveUsersAdapter_Factory;
import org.talnetra.ui.chat.ChatFragment;
import org.talnetra.ui.chat.ChatFragment_MembersInjector;
import org.talnetra.ui.chat.ConversationFragment;
import org.talnetra.ui.chat.ConversationFragment_MembersInjector;
import org.talnetra.ui.chat.userinvitation.ChatInvitesFragment;
import org.talnetra.ui.chat.userinvitation.ChatInvitesFragment_MembersInjector;
import org.talnetra.ui.dashboard.DashboardFragment;
import org.talnetra.ui.dashboard.DashboardFragment_MembersInjector;
import org.talnetra.ui.dashboard.EventPageFragment;
import org.talnetra.ui.dashboard.EventPageFragment_MembersInjector;
import org.talnetra.ui.fundraising.FundraisingAdapter;
import org.talnetra.ui.fundraising.FundraisingAdapter_Factory;
import org.talnetra.ui.fundraising.FundraisingFragment;
import org.talnetra.ui.fundraising.FundraisingFragment2;
import org.talnetra.ui.fundraising.FundraisingFragment2_MembersInjector;
import org.talnetra.ui.fundraising.FundraisingFragment_MembersInjector;
import org.talnetra.ui.fundraising.FundraisingsFragment;
import org.talnetra.ui.fundraising.FundraisingsFragment_MembersInjector;
import org.talnetra.ui.league.LeagueChooseFragment;
import org.talnetra.ui.league.LeagueChooseFragment_MembersInjector;
import org.talnetra.ui.league.LeaguesFragment;
import org.talnetra.ui.league.LeaguesFragment_MembersInjector;
import org.talnetra.ui.login.LoginActivity;
import org.talnetra.ui.login.LoginFragment;
import org.talnetra.ui.login.LoginFragment_MembersInjector;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.main.MainActivity_MembersInjector;
import org.talnetra.ui.match.CommentsRvAdapter;
import org.talnetra.ui.match.CommentsRvAdapter_Factory;
import org.talnetra.ui.match.MatchBetsFragment;
import org.talnetra.ui.match.MatchBetsFragment_MembersInjector;
import org.talnetra.ui.match.MatchCommentsFragment;
import org.talnetra.ui.match.MatchCommentsFragment_MembersInjector;
import org.talnetra.ui.match.MatchFragment;
import org.talnetra.ui.match.MatchFragment_MembersInjector;
import org.talnetra.ui.match.MatchPlayersCardsAdapter;
import org.talnetra.ui.match.MatchPlayersCardsAdapter_Factory;
import org.talnetra.ui.match.MatchSummaryFragment;
import org.talnetra.ui.match.MatchSummaryFragment_MembersInjector;
import org.talnetra.ui.match.MatchSummaryRatesAdapter;
import org.talnetra.ui.match.MatchSummaryRatesAdapter_Factory;
import org.talnetra.ui.match.PlayerCardActivity;
import org.talnetra.ui.match.PlayerCardActivity_MembersInjector;
import org.talnetra.ui.match.PlayersCardsFragment;
import org.talnetra.ui.match.PlayersCardsFragment_MembersInjector;
import org.talnetra.ui.match.formation.MatchFormationFragment;
import org.talnetra.ui.match.formation.MatchFormationFragment_MembersInjector;
import org.talnetra.ui.matches.MatchesFragment;
import org.talnetra.ui.matches.MatchesFragment_MembersInjector;
import org.talnetra.ui.matches.MatchesPageFragment;
import org.talnetra.ui.matches.MatchesPageFragment_MembersInjector;
import org.talnetra.ui.profile.FriendBetsFragment;
import org.talnetra.ui.profile.FriendBetsFragment_MembersInjector;
import org.talnetra.ui.profile.FriendProfileFragment;
import org.talnetra.ui.profile.FriendProfileFragment_MembersInjector;
import org.talnetra.ui.profile.FriendsPageFragment;
import org.talnetra.ui.profile.FriendsPageFragment_MembersInjector;
import org.talnetra.ui.profile.ProfileFragment;
import org.talnetra.ui.profile.ProfileFragment_MembersInjector;
import org.talnetra.ui.profile.RateListFragment;
import org.talnetra.ui.profile.RateListFragment_MembersInjector;
import org.talnetra.ui.profile.UsersFragment;
import org.talnetra.ui.profile.UsersFragment_MembersInjector;
import org.talnetra.ui.rankings.fifa.FifaRankingFragment;
import org.talnetra.ui.rankings.fifa.FifaRankingFragment_MembersInjector;
import org.talnetra.ui.rankings.league.GoalsRankingFragment;
import org.talnetra.ui.rankings.league.GoalsRankingFragment_MembersInjector;
import org.talnetra.ui.rankings.league.LeagueRankingFragment;
import org.talnetra.ui.rankings.league.LeagueRankingFragment_MembersInjector;
import org.talnetra.ui.rankings.matchweek.MatchweekFragment;
import org.talnetra.ui.rankings.matchweek.MatchweekFragment_MembersInjector;
import org.talnetra.ui.settings.SettingsFragment;
import org.talnetra.ui.settings.SettingsFragment_MembersInjector;
import org.talnetra.ui.settings.teamselection.LeagueTeamsFragment;
import org.talnetra.ui.settings.teamselection.LeagueTeamsFragment_MembersInjector;
import org.talnetra.ui.settings.teamselection.LeaguesSelectionFragment;
import org.talnetra.ui.settings.teamselection.LeaguesSelectionFragment_MembersInjector;
import org.talnetra.ui.share.ShareFilterActivity;
import org.talnetra.ui.share.ShareFilterActivity_MembersInjector;
import org.talnetra.ui.share.ShareFragment;
import org.talnetra.ui.team.ChooseTeamFragment;
import org.talnetra.ui.team.ChooseTeamFragment_MembersInjector;
import org.talnetra.ui.team.ChooseTeamPageFragment;
import org.talnetra.ui.team.ChooseTeamPageFragment_MembersInjector;
import org.talnetra.ui.timeline.TimelineFragment;
import org.talnetra.ui.timeline.TimelineFragment_MembersInjector;
import org.talnetra.ui.tutorial.TutorialActivity;
import org.talnetra.ui.tutorial.TutorialActivity_MembersInjector;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.DateFormatter_Factory;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.ImageLoader_Factory;
import org.talnetra.ui.util.ImageLoader_MembersInjector;
import org.talnetra.ui.util.TimeUtils;
import org.talnetra.ui.util.TimeUtils_Factory;
import org.talnetra.ui.util.svg.GlideSvgLoader;
import org.talnetra.ui.util.svg.GlideSvgLoader_Factory;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

import retrofit2.Retrofit;

import rx.subjects.BehaviorSubject;

/**
 * Every field is written once, during construction, and only read afterwards; since none are
 * final, that rule holds only because the two initialize methods are called solely from the
 * constructor.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Cached UserManager built from the user, friend and device-token data sources; the same object
   * reaches the main, profile, bets, chat, league and messaging code, so any state inside it is
   * shared across all of them.
   */
  private Provider<UserManager> userManager;

  private Provider<DeviceTokenDataSource> deviceTokenDataSource;

  /**
   * Uncached; each get() goes back to TimeUtils_Factory, which uses the cached zoneId.
   */
  private Provider<TimeUtils> timeUtils;

  private Provider<FcmSubscriptionStorage> fcmSubscriptionStorage;

  private Provider<BetService> betService;

  private Provider<BetDataSource> betDataSource;

  private Provider<BetManager> betManager;

  private Provider<MatchService> matchService;

  private Provider<MatchDataSource> matchDataSource;

  private Provider<DateFormatter> dateFormatter;

  private Provider<MatchManager> matchManager;

  /**
   * Cached; combines context, subscription storage and the bet, user and match managers, and is
   * handed to both messagingManager and fcmMessagingManager, so both messaging paths share one
   * processor.
   */
  private Provider<NotificationProcessor> notificationProcessor;

  /**
   * MessagingManager as supplied by AppModule; it is cached separately from fcmMessagingManager,
   * so each of the two fields keeps whatever its own factory first returned.
   */
  private Provider<MessagingManager> messagingManager;

  private Provider<TeamService> teamService;

  private Provider<TeamDataSource> teamDataSource;

  private Provider<TeamManager> teamManager;

  /**
   * Uncached executor over userManager and messagingManager; the main presenter, login fragment
   * and token-refresh service each pull from it while sharing the cached managers underneath.
   */
  private Provider<FcmRegistrationExecutor> fcmRegistrationExecutor;

  /**
   * Uncached presenter for MainActivity, wired to the shared time subject and most of the
   * managers.
   */
  private Provider<MainPresenter> mainPresenter;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<TutorialActivity> tutorialActivityMembersInjector;

  private Provider<ProfilePresenter> profilePresenter;

  private Provider<OkHttp3Downloader> okHttp3Downloader;

  private Provider<Picasso> picasso;

  private Provider<GlideSvgLoader> glideSvgLoader;

  /**
   * Sets Picasso and the SVG loader on an ImageLoader; it is used both when imageLoader first
   * builds its instance and by inject(ImageLoader) for instances created elsewhere.
   */
  private MembersInjector<ImageLoader> imageLoaderMembersInjector;

  /**
   * Cached ImageLoader shared by every fragment, adapter and activity below that displays images.
   */
  private Provider<ImageLoader> imageLoader;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private MembersInjector<SplashScreen> splashScreenMembersInjector;

  private Provider<DashboardPresenter> dashboardPresenter;

  private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;

  private Provider<BetPagePresenter> betPagePresenter;

  private MembersInjector<BetsPageFragment> betsPageFragmentMembersInjector;

  private Provider<ChooseTeamPresenter> chooseTeamPresenter;

  private MembersInjector<ChooseTeamFragment> chooseTeamFragmentMembersInjector;

  private Provider<UsersPresenter> usersPresenter;

  private MembersInjector<UsersFragment> usersFragmentMembersInjector;

  private Provider<RateListPresenter> rateListPresenter;

  private MembersInjector<RateListFragment> rateListFragmentMembersInjector;

  private Provider<ChooseTeamPagePresenter> chooseTeamPagePresenter;

  private MembersInjector<ChooseTeamPageFragment> chooseTeamPageFragmentMembersInjector;

  private MembersInjector<EventPageFragment> eventPageFragmentMembersInjector;

  private Provider<FriendProfilePresenter> friendProfilePresenter;

  private MembersInjector<FriendProfileFragment> friendProfileFragmentMembersInjector;

  /**
   * Cached FcmMessagingManager built from the same five inputs as messagingManager; the matches
   * page presenter, settings fragment and conversation presenter read this field, while the other
   * messaging users read messagingManager.
   */
  private Provider<FcmMessagingManager> fcmMessagingManager;

  private Provider<MatchesPagePresenter> matchesPagePresenter;

  private MembersInjector<MatchesPageFragment> matchesPageFragmentMembersInjector;

  private Provider<MatchPresenter> matchPresenter;

  private Provider<MatchPlayersCardsAdapter> matchPlayersCardsAdapter;

  private MembersInjector<MatchFragment> matchFragmentMembersInjector;

  private Provider<MatchCommentsPresenter> matchCommentsPresenter;

  private Provider<CommentsRvAdapter> commentsRvAdapter;

  private MembersInjector<MatchCommentsFragment> matchCommentsFragmentMembersInjector;

  private Provider<MatchSummaryPresenter> matchSummaryPresenter;

  private Provider<MatchSummaryRatesAdapter> matchSummaryRatesAdapter;

  private MembersInjector<MatchSummaryFragment> matchSummaryFragmentMembersInjector;

  private Provider<FundraisingPresenter> fundraisingPresenter;

  private MembersInjector<FundraisingFragment2> fundraisingFragment2MembersInjector;

  private Provider<FundraisingsPresenter> fundraisingsPresenter;

  private Provider<FundraisingAdapter> fundraisingAdapter;

  private MembersInjector<FundraisingsFragment> fundraisingsFragmentMembersInjector;

  private Provider<FriendsPagePresenter> friendsPagePresenter;

  private MembersInjector<FriendsPageFragment> friendsPageFragmentMembersInjector;

  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  private Provider<ShareService> shareService;

  /**
   * Uncached share data source over the cached ShareService; only the share filter activity
   * receives it.
   */
  private Provider<ShareDataSourceImpl> shareDataSourceImpl;

  private MembersInjector<ShareFilterActivity> shareFilterActivityMembersInjector;

  private MembersInjector<FundraisingFragment> fundraisingFragmentMembersInjector;

  private MembersInjector<FcmRefreshTokenListenerService> fcmRefreshTokenListenerServiceMembersInjector;

  private MembersInjector<MessagingService> messagingServiceMembersInjector;

  private Provider<MatchBetsPresenter> matchBetsPresenter;

  private MembersInjector<MatchBetsFragment> matchBetsFragmentMembersInjector;

  private MembersInjector<BetsFragment> betsFragmentMembersInjector;

  private MembersInjector<MatchesFragment> matchesFragmentMembersInjector;

  private Provider<FriendBetsPresenter> friendBetsPresenter;

  private MembersInjector<FriendBetsFragment> friendBetsFragmentMembersInjector;

  private Provider<MatchFormationPresenter> matchFormationPresenter;

  private MembersInjector<MatchFormationFragment> matchFormationFragmentMembersInjector;

  private Provider<LeagueService> leagueService;

  private Provider<LeagueDataSource> leagueDataSource;

  private Provider<LeagueManager> leagueManager;

  private Provider<LeagueChoosePresenter> leagueChoosePresenter;

  private MembersInjector<LeagueChooseFragment> leagueChooseFragmentMembersInjector;

  private Provider<MatchTimelinePresenter> matchTimelinePresenter;

  private MembersInjector<TimelineFragment> timelineFragmentMembersInjector;

  private Provider<MatchPlayersPresenter> matchPlayersPresenter;

  private MembersInjector<PlayersCardsFragment> playersCardsFragmentMembersInjector;

  private Provider<MatchPlayerVotePresenter> matchPlayerVotePresenter;

  private MembersInjector<PlayerCardActivity> playerCardActivityMembersInjector;

  private Provider<BetDetailsPresenter> betDetailsPresenter;

  private MembersInjector<BetDetailsActivity> betDetailsActivityMembersInjector;

  private Provider<LeaguesPresenter> leaguesPresenter;

  private MembersInjector<LeaguesFragment> leaguesFragmentMembersInjector;

  private MembersInjector<LeaguesSelectionFragment> leaguesSelectionFragmentMembersInjector;

  private Provider<LeagueTeamsPresenter> leagueTeamsPresenter;

  private MembersInjector<LeagueTeamsFragment> leagueTeamsFragmentMembersInjector;

  /**
   * Unlike most presenters here, LeagueRankingPresenter gets a real members injector, so after its
   * constructor runs its fields are filled with the cached leagueManager.
   */
  private MembersInjector<LeagueRankingPresenter> leagueRankingPresenterMembersInjector;

  private Provider<LeagueRankingPresenter> leagueRankingPresenter;

  private MembersInjector<LeagueRankingFragment> leagueRankingFragmentMembersInjector;

  private MembersInjector<LeagueGoalsRankingPresenter> leagueGoalsRankingPresenterMembersInjector;

  private Provider<LeagueGoalsRankingPresenter> leagueGoalsRankingPresenter;

  private MembersInjector<GoalsRankingFragment> goalsRankingFragmentMembersInjector;

  private Provider<FifaRankingPresenter> fifaRankingPresenter;

  private MembersInjector<FifaRankingFragment> fifaRankingFragmentMembersInjector;

  private Provider<ConversationService> conversationService;

  private Provider<ConversationDataSource> conversationDataSource;

  /**
   * Sets the shared Gson on each AcChatManager that the acChatManager provider creates.
   */
  private MembersInjector<AcChatManager> acChatManagerMembersInjector;

  private Provider<AcChatManager> acChatManager;

  private MembersInjector<ReadMessagesStorage> readMessagesStorageMembersInjector;

  /**
   * Uncached; every ReadMessagesStorage it yields takes SharedPreferences through its factory and
   * Gson through its members injector.
   */
  private Provider<ReadMessagesStorage> readMessagesStorage;

  private Provider<ConversationManager> conversationManager;

  private Provider<ChatInvitesPresenter> chatInvitesPresenter;

  private MembersInjector<ChatInvitesFragment> chatInvitesFragmentMembersInjector;

  private Provider<ChatPresenter> chatPresenter;

  private Provider<ActiveUsersAdapter> activeUsersAdapter;

  private MembersInjector<ChatFragment> chatFragmentMembersInjector;

  private Provider<MatchweekPresenter> matchweekPresenter;

  private MembersInjector<MatchweekFragment> matchweekFragmentMembersInjector;

  private Provider<ConversationPresenter> conversationPresenter;

  private MembersInjector<ConversationFragment> conversationFragmentMembersInjector;

  /**
   * Cached ZoneId from AppModule and the root of every time value here, feeding both
   * currentTimeSubject and timeUtils.
   */
  private Provider<ZoneId> zoneId;

  /**
   * Cached BehaviorSubject of Instant; because one subject is shared, every presenter given it
   * (main, dashboard, matches page, match, fundraisings) sees the same emitted times, and a
   * BehaviorSubject replays its latest value to each new subscriber.
   */
  private Provider<BehaviorSubject<Instant>> currentTimeSubject;

  private Provider<HttpLoggingInterceptor> loggingInterceptor;

  private Provider<ConnectivityManager> connectivityManager;

  private Provider<NetworkConnectionInterceptor> networkConnectionInterceptor;

  private Provider<Context> context;

  /**
   * Cached SharedPreferences from ContextModule; the one preference store behind user, secure,
   * subscription and read-message storage and behind three UI classes.
   */
  private Provider<SharedPreferences> sharedPreferences;

  /**
   * Cached UserStorage over sharedPreferences; the auth interceptor, user data source, main
   * presenter, settings, share and chat code all read it, so they all see the same stored user.
   */
  private Provider<UserStorage> userStorage;

  /**
   * Uncached interceptor wrapping userStorage; it reaches the network only by way of okHttpClient.
   */
  private Provider<AuthAddingInterceptor> authAddingInterceptor;

  private Provider<PaginationAddingInterceptor> paginationAddingInterceptor;

  private Provider<File> cacheFile;

  private Provider<Cache> cache;

  /**
   * Cached OkHttpClient combining logging, connectivity, auth and pagination interceptors with the
   * disk cache; Retrofit and the Picasso downloader both take it from this provider, so API and
   * image traffic share one client.
   */
  private Provider<OkHttpClient> okHttpClient;

  private Provider<Gson> gson;

  /**
   * Cached Retrofit built from okHttpClient and gson; every service provider in this class derives
   * from this single instance.
   */
  private Provider<Retrofit> retrofit;

  private Provider<FundraisingService> fundraisingService;

  private Provider<FundraisingDataSource> fundraisingDataSource;

  private Provider<FundraisingManager> fundraisingManager;

  private Provider<UserService> userService;

  private Provider<SessionService> sessionService;

  private Provider<UserDataSource> userDataSource;

  private Provider<FriendService> friendService;

  private Provider<FriendDataSource> friendDataSource;

  private Provider<DeviceTokenService> deviceTokenService;

  /**
   * Uncached SecureStorage over sharedPreferences; used by the device-token data source and by
   * both messaging managers.
   */
  private Provider<SecureStorage> secureStorage;

  /**
   * Private so that only Builder.build() can create the component, after the builder has checked
   * for a ContextModule and filled in the other modules.
   */
  private DaggerMainComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; build() always passes its own
    // non-null builder.
    assert builder != null;
    // The first pass must run before the second, because initializeSecondProviders reads fields
    // such as retrofit, userManager, imageLoader, friendBetsPresenter and matchPlayersCardsAdapter
    // that only the first pass assigns; swapping the two calls would pass null providers into the
    // second pass's factories.
    initializeFirstProviders(builder);
    initializeSecondProviders(builder);
  }

  /**
   * Entry point for creating the component; setters on the returned Builder choose modules, then
   * build() returns the finished MainComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the first share of the fields strictly in dependency order. Each create call receives
   * the current field values, so every provider must be set before any line that passes it, or the
   * factory would receive null. No object is built here; providers only record what to call, and
   * real instances appear on the first get(). For a DoubleCheck provider, that first get() builds
   * and stores the value and every later get() returns the same object.
   */
  private void initializeFirstProviders(final Builder builder) {
    // ZoneId comes first because both currentTimeSubject and timeUtils take it.
    this.zoneId = DoubleCheck.provider(AppModule_ProvideZoneIdFactory.create(builder.appModule));
    // AppModule builds the subject from zoneId; DoubleCheck makes it a single subject for all
    // presenters.
    this.currentTimeSubject =
        DoubleCheck.provider(
            AppModule_ProvideCurrentTimeSubjectFactory.create(builder.appModule, zoneId));
    // The interceptors come next because okHttpClient needs all four of them plus the cache.
    this.loggingInterceptor =
        DoubleCheck.provider(NetworkModule_LoggingInterceptorFactory.create(builder.networkModule));
    // ConnectivityManager comes from ContextModule and is cached; in this class only the network
    // connection interceptor needs it.
    this.connectivityManager =
        DoubleCheck.provider(
            ContextModule_ProvideConnectivityManagerFactory.create(builder.contextModule));
    // Needs connectivityManager, which is assigned just above.
    this.networkConnectionInterceptor =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkConnectionInterceptorFactory.create(
                builder.networkModule, connectivityManager));
    // Context is provided before sharedPreferences, cacheFile, picasso and the messaging classes,
    // all of which take it.
    this.context = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
    // Built from the cached context; every class in this file that reads preferences reaches this
    // one object.
    this.sharedPreferences =
        DoubleCheck.provider(
            ContextModule_SharedPreferencesFactory.create(builder.contextModule, context));
    // Storage layer: sharedPreferences must exist before userStorage, and userStorage must exist
    // before the auth interceptor.
    this.userStorage = DoubleCheck.provider(UserStorage_Factory.create(sharedPreferences));
    // Left uncached, unlike its neighbours; the okHttpClient provider is its only reader in this
    // class.
    this.authAddingInterceptor = AuthAddingInterceptor_Factory.create(userStorage);
    this.paginationAddingInterceptor =
        DoubleCheck.provider(
            NetworkModule_ProvidePaginationAddingInterceptorFactory.create(builder.networkModule));
    // The cache location is derived from context, and the Cache object is then built over that
    // file; both are cached, so the client's disk cache is created once per component.
    this.cacheFile =
        DoubleCheck.provider(NetworkModule_CacheFileFactory.create(builder.networkModule, context));
    this.cache =
        DoubleCheck.provider(NetworkModule_CacheFactory.create(builder.networkModule, cacheFile));
    // All five inputs are assigned above; the cached result is the single client that Retrofit and
    // Picasso both use.
    this.okHttpClient =
        DoubleCheck.provider(
            NetworkModule_OkHttpClientFactory.create(
                builder.networkModule,
                loggingInterceptor,
                networkConnectionInterceptor,
                authAddingInterceptor,
                paginationAddingInterceptor,
                cache));
    // One Gson is shared by Retrofit, AcChatManager and ReadMessagesStorage, so network replies
    // and stored messages go through the same Gson object.
    this.gson = DoubleCheck.provider(RetrofitModule_GsonFactory.create(builder.retrofitModule));
    // Retrofit needs both okHttpClient and gson; every RetrofitModule service provider after this
    // takes the cached Retrofit.
    this.retrofit =
        DoubleCheck.provider(
            RetrofitModule_RetrofitJSONFactory.create(
                builder.retrofitModule, okHttpClient, gson));
    // Each feature follows the same three cached steps: a Retrofit service, a data source over it,
    // and a manager over the data source. Fundraising comes first because mainPresenter and
    // dashboardPresenter need its manager.
    this.fundraisingService =
        DoubleCheck.provider(
            RetrofitModule_ProvideFundraisingServiceFactory.create(builder.retrofitModule, retrofit));
    this.fundraisingDataSource =
        DoubleCheck.provider(
            AppModule_ProvideFundraisingDataSourceFactory.create(
                builder.appModule, fundraisingService));
    this.fundraisingManager =
        DoubleCheck.provider(
            AppModule_ProvideFundraisingManagerFactory.create(
                builder.appModule, fundraisingDataSource));
    // User and session services are two separate Retrofit interfaces over the same Retrofit; both
    // feed userDataSource.
    this.userService =
        DoubleCheck.provider(
            RetrofitModule_ProvideUserServiceFactory.create(builder.retrofitModule, retrofit));
    this.sessionService =
        DoubleCheck.provider(
            RetrofitModule_ProvideSessionServiceFactory.create(builder.retrofitModule, retrofit));
    // Combines the user and session services with userStorage; userManager needs this plus the
    // friend and device-token sources, so all three are set before it.
    this.userDataSource =
        DoubleCheck.provider(
            AppModule_ProvideUserDataSourceFactory.create(
                builder.appModule, userService, sessionService, userStorage));
    this.friendService =
        DoubleCheck.provider(
            RetrofitModule_ProvideFriendServiceFactory.create(builder.retrofitModule, retrofit));
    this.friendDataSource =
        DoubleCheck.provider(
            AppModule_ProvideFriendDataSourceFactory.create(builder.appModule, friendService));
    this.deviceTokenService =
        DoubleCheck.provider(
            RetrofitModule_ProvideDeviceTokenServiceFactory.create(
                builder.retrofitModule, retrofit));
    // SecureStorage is uncached; deviceTokenDataSource and both messaging managers read it through
    // this provider.
    this.secureStorage = SecureStorage_Factory.create(sharedPreferences);
    this.deviceTokenDataSource =
        DoubleCheck.provider(
            AppModule_ProvideDeviceTokenDataSourceFactory.create(
                builder.appModule, deviceTokenService, secureStorage));
    // Assigned only after its three data sources; notificationProcessor, messagingManager and
    // every presenter that takes a UserManager come later.
    this.userManager =
        DoubleCheck.provider(
            AppModule_ProvideUserManagerFactory.create(
                builder.appModule, userDataSource, friendDataSource, deviceTokenDataSource));
    // Uncached, reusing the cached zoneId.
    this.timeUtils = TimeUtils_Factory.create(zoneId);
    // Cached store of subscription state in sharedPreferences, shared by notification processing,
    // both messaging managers, the matches page and settings.
    this.fcmSubscriptionStorage =
        DoubleCheck.provider(FcmSubscriptionStorage_Factory.create(sharedPreferences));
    // Bet chain in the usual order; betManager must exist before notificationProcessor and the
    // bet-related presenters.
    this.betService =
        DoubleCheck.provider(
            RetrofitModule_ProvideBetServiceFactory.create(builder.retrofitModule, retrofit));
    this.betDataSource =
        DoubleCheck.provider(
            AppModule_ProvideBetDataSourceFactory.create(builder.appModule, betService));
    this.betManager =
        DoubleCheck.provider(
            AppModule_ProvideBetManagerFactory.create(builder.appModule, betDataSource));
    this.matchService =
        DoubleCheck.provider(
            RetrofitModule_ProvideMatchServiceFactory.create(builder.retrofitModule, retrofit));
    this.matchDataSource =
        DoubleCheck.provider(
            AppModule_ProvideMatchDataSourceFactory.create(builder.appModule, matchService));
    // DateFormatter has no inputs and is cached; matchManager needs it, so it comes before the
    // match manager.
    this.dateFormatter = DoubleCheck.provider(DateFormatter_Factory.create());
    this.matchManager =
        DoubleCheck.provider(
            AppModule_ProvideMatchManagerFactory.create(
                builder.appModule, matchDataSource, dateFormatter));
    // Needs context, subscription storage and the bet, user and match managers, so it sits after
    // all three managers.
    this.notificationProcessor =
        DoubleCheck.provider(
            NotificationProcessor_Factory.create(
                context, fcmSubscriptionStorage, betManager, userManager, matchManager));
    // Takes notificationProcessor, so the processor above must be assigned first.
    this.messagingManager =
        DoubleCheck.provider(
            AppModule_ProvideMessagingManagerFactory.create(
                builder.appModule,
                context,
                secureStorage,
                userManager,
                fcmSubscriptionStorage,
                notificationProcessor));
    // Team chain; teamManager is assigned before mainPresenter, the first reader that takes it.
    this.teamService =
        DoubleCheck.provider(
            RetrofitModule_ProvideTeamServiceFactory.create(builder.retrofitModule, retrofit));
    this.teamDataSource =
        DoubleCheck.provider(
            AppModule_ProvideTeamDataSourceFactory.create(builder.appModule, teamService));
    this.teamManager =
        DoubleCheck.provider(
            AppModule_ProvideTeamManagerFactory.create(builder.appModule, teamDataSource));
    // Needs both userManager and messagingManager, so it is placed after both and before
    // mainPresenter, loginFragmentMembersInjector and the token-refresh service injector, which
    // all take it.
    this.fcmRegistrationExecutor =
        FcmRegistrationExecutor_Factory.create(userManager, messagingManager);
    // The noOp injector means nothing is set on the presenter after construction; all ten of its
    // dependencies are handed to its factory. Nothing in this class caches the presenter.
    this.mainPresenter =
        MainPresenter_Factory.create(
            MembersInjectors.<MainPresenter>noOp(),
            currentTimeSubject,
            fundraisingManager,
            userManager,
            userStorage,
            timeUtils,
            messagingManager,
            betManager,
            matchManager,
            teamManager,
            fcmRegistrationExecutor);
    // MainActivity receives its presenter through this injector; each inject(MainActivity) call
    // pulls from the uncached presenter provider.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenter);
    // TutorialActivity needs only the preference store.
    this.tutorialActivityMembersInjector =
        TutorialActivity_MembersInjector.create(sharedPreferences);
    // Presenters from here on follow one pattern: an uncached presenter provider with a noOp
    // injector, then a fragment or activity injector that pulls from it. Two ProfileFragment
    // injections therefore each ask profilePresenter for a presenter, and nothing here makes them
    // share one, while the UserManager inside both is the same cached object.
    this.profilePresenter =
        ProfilePresenter_Factory.create(
            MembersInjectors.<ProfilePresenter>noOp(), userManager, teamManager);
    // Picasso's downloader reuses the cached okHttpClient, so image requests go through the same
    // interceptors and cache as API calls.
    this.okHttp3Downloader =
        DoubleCheck.provider(
            PicassoModule_OkHttpDownloaderFactory.create(builder.picassoModule, okHttpClient));
    // Picasso needs context and the downloader; it is cached, so one Picasso serves the whole
    // component.
    this.picasso =
        DoubleCheck.provider(
            PicassoModule_PicassoFactory.create(builder.picassoModule, context, okHttp3Downloader));
    // Cached SVG loader over context; together with picasso it must be set before
    // imageLoaderMembersInjector.
    this.glideSvgLoader = DoubleCheck.provider(GlideSvgLoader_Factory.create(context));
    this.imageLoaderMembersInjector = ImageLoader_MembersInjector.create(picasso, glideSvgLoader);
    // ImageLoader_Factory applies imageLoaderMembersInjector after construction, and DoubleCheck
    // keeps that first, fully injected loader. Every injector that takes imageLoader is built
    // after this line.
    this.imageLoader = DoubleCheck.provider(ImageLoader_Factory.create(imageLoaderMembersInjector));
    // First user of imageLoader; the fragment gets the cached loader and a presenter from the
    // uncached profilePresenter.
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(profilePresenter, imageLoader);
    // The login fragment gets the shared userManager and a registration executor.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(userManager, fcmRegistrationExecutor);
    // SplashScreen needs only userManager.
    this.splashScreenMembersInjector = SplashScreen_MembersInjector.create(userManager);
    // The dashboard presenter takes three managers plus currentTimeSubject, so the dashboard sees
    // the same time values as MainPresenter.
    this.dashboardPresenter =
        DashboardPresenter_Factory.create(
            MembersInjectors.<DashboardPresenter>noOp(),
            matchManager,
            betManager,
            fundraisingManager,
            currentTimeSubject);
    // The dashboard fragment also gets timeUtils directly, alongside its presenter.
    this.dashboardFragmentMembersInjector =
        DashboardFragment_MembersInjector.create(timeUtils, dashboardPresenter);
    this.betPagePresenter =
        BetPagePresenter_Factory.create(
            MembersInjectors.<BetPagePresenter>noOp(), betManager, userManager);
    this.betsPageFragmentMembersInjector = BetsPageFragment_MembersInjector.create(betPagePresenter);
    // The choose-team presenter takes only teamManager.
    this.chooseTeamPresenter =
        ChooseTeamPresenter_Factory.create(
            MembersInjectors.<ChooseTeamPresenter>noOp(), teamManager);
    this.chooseTeamFragmentMembersInjector =
        ChooseTeamFragment_MembersInjector.create(chooseTeamPresenter);
    this.usersPresenter =
        UsersPresenter_Factory.create(
            MembersInjectors.<UsersPresenter>noOp(), userManager, betManager);
    this.usersFragmentMembersInjector = UsersFragment_MembersInjector.create(imageLoader, usersPresenter);
    this.rateListPresenter =
        RateListPresenter_Factory.create(
            MembersInjectors.<RateListPresenter>noOp(), userManager);
    this.rateListFragmentMembersInjector =
        RateListFragment_MembersInjector.create(dateFormatter, imageLoader, rateListPresenter);
    // The choose-team page presenter uses messagingManager as well as userManager; its fragment
    // also gets the preference store.
    this.chooseTeamPagePresenter =
        ChooseTeamPagePresenter_Factory.create(
            MembersInjectors.<ChooseTeamPagePresenter>noOp(), userManager, messagingManager);
    this.chooseTeamPageFragmentMembersInjector =
        ChooseTeamPageFragment_MembersInjector.create(
            imageLoader, chooseTeamPagePresenter, sharedPreferences);
    // EventPageFragment has no presenter; it receives the image loader, date formatter and time
    // utilities directly.
    this.eventPageFragmentMembersInjector =
        EventPageFragment_MembersInjector.create(imageLoader, dateFormatter, timeUtils);
    this.friendProfilePresenter =
        FriendProfilePresenter_Factory.create(
            MembersInjectors.<FriendProfilePresenter>noOp(), userManager, teamManager);
    this.friendProfileFragmentMembersInjector =
        FriendProfileFragment_MembersInjector.create(
            imageLoader, userManager, friendProfilePresenter);
    // Built from the same inputs as messagingManager but through FcmMessagingManager_Factory, and
    // cached on its own; matchesPagePresenter right below needs it, so it is assigned here rather
    // than with the other messaging code.
    this.fcmMessagingManager =
        DoubleCheck.provider(
            FcmMessagingManager_Factory.create(
                context,
                secureStorage,
                userManager,
                fcmSubscriptionStorage,
                notificationProcessor));
    // The matches page combines matchManager, the shared time subject, fcmMessagingManager and
    // subscription storage.
    this.matchesPagePresenter =
        MatchesPagePresenter_Factory.create(
            MembersInjectors.<MatchesPagePresenter>noOp(),
            matchManager,
            currentTimeSubject,
            fcmMessagingManager,
            fcmSubscriptionStorage);
    this.matchesPageFragmentMembersInjector =
        MatchesPageFragment_MembersInjector.create(
            dateFormatter, imageLoader, timeUtils, matchesPagePresenter);
    this.matchPresenter =
        MatchPresenter_Factory.create(
            MembersInjectors.<MatchPresenter>noOp(),
            matchManager,
            currentTimeSubject,
            messagingManager);
    // This adapter is uncached; it is kept in a field because both matchFragmentMembersInjector
    // here and playersCardsFragmentMembersInjector in the second pass read it.
    this.matchPlayersCardsAdapter =
        MatchPlayersCardsAdapter_Factory.create(
            MembersInjectors.<MatchPlayersCardsAdapter>noOp(), imageLoader);
    this.matchFragmentMembersInjector =
        MatchFragment_MembersInjector.create(
            matchPresenter, dateFormatter, imageLoader, matchPlayersCardsAdapter);
    // The comments presenter takes the match and user managers.
    this.matchCommentsPresenter =
        MatchCommentsPresenter_Factory.create(
            MembersInjectors.<MatchCommentsPresenter>noOp(), matchManager, userManager);
    // The comments adapter needs imageLoader and dateFormatter; it is passed with its presenter to
    // the comments fragment.
    this.commentsRvAdapter =
        CommentsRvAdapter_Factory.create(
            MembersInjectors.<CommentsRvAdapter>noOp(), imageLoader, dateFormatter);
    this.matchCommentsFragmentMembersInjector =
        MatchCommentsFragment_MembersInjector.create(matchCommentsPresenter, commentsRvAdapter);
    this.matchSummaryPresenter =
        MatchSummaryPresenter_Factory.create(
            MembersInjectors.<MatchSummaryPresenter>noOp(), matchManager);
    this.matchSummaryRatesAdapter =
        MatchSummaryRatesAdapter_Factory.create(
            MembersInjectors.<MatchSummaryRatesAdapter>noOp(), imageLoader);
    this.matchSummaryFragmentMembersInjector =
        MatchSummaryFragment_MembersInjector.create(
            imageLoader, dateFormatter, matchSummaryPresenter, matchSummaryRatesAdapter);
    // fundraisingPresenter feeds two injectors: FundraisingFragment2 just below and
    // FundraisingFragment later in this pass.
    this.fundraisingPresenter =
        FundraisingPresenter_Factory.create(
            MembersInjectors.<FundraisingPresenter>noOp(), fundraisingManager);
    this.fundraisingFragment2MembersInjector =
        FundraisingFragment2_MembersInjector.create(dateFormatter, fundraisingPresenter);
    // The fundraising list presenter also takes the shared time subject; its adapter needs only
    // dateFormatter.
    this.fundraisingsPresenter =
        FundraisingsPresenter_Factory.create(
            MembersInjectors.<FundraisingsPresenter>noOp(), fundraisingManager, currentTimeSubject);
    this.fundraisingAdapter =
        FundraisingAdapter_Factory.create(
            MembersInjectors.<FundraisingAdapter>noOp(), dateFormatter);
    this.fundraisingsFragmentMembersInjector =
        FundraisingsFragment_MembersInjector.create(fundraisingsPresenter, fundraisingAdapter);
    this.friendsPagePresenter =
        FriendsPagePresenter_Factory.create(
            MembersInjectors.<FriendsPagePresenter>noOp(), userManager);
    this.friendsPageFragmentMembersInjector =
        FriendsPageFragment_MembersInjector.create(friendsPagePresenter, imageLoader);
    // Settings reads userStorage, userManager, fcmMessagingManager and subscription storage, all
    // assigned earlier in this pass.
    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(
            userStorage, userManager, fcmMessagingManager, fcmSubscriptionStorage);
    // The share service follows the same Retrofit pattern but has no AppModule data source;
    // ShareDataSourceImpl is created directly and left uncached.
    this.shareService =
        DoubleCheck.provider(
            RetrofitModule_ProvideShareServiceFactory.create(builder.retrofitModule, retrofit));
    this.shareDataSourceImpl = ShareDataSourceImpl_Factory.create(shareService);
    this.shareFilterActivityMembersInjector =
        ShareFilterActivity_MembersInjector.create(
            imageLoader, userManager, teamManager, userStorage, shareDataSourceImpl);
    this.fundraisingFragmentMembersInjector =
        FundraisingFragment_MembersInjector.create(
            dateFormatter, fundraisingPresenter, timeUtils);
    // The token-refresh service gets messagingManager and a registration executor; it is an
    // Android service rather than a screen but is injected the same way.
    this.fcmRefreshTokenListenerServiceMembersInjector =
        FcmRefreshTokenListenerService_MembersInjector.create(
            messagingManager, fcmRegistrationExecutor);
    // MessagingService needs only messagingManager.
    this.messagingServiceMembersInjector = MessagingService_MembersInjector.create(messagingManager);
    // The match bets presenter joins matchManager and betManager.
    this.matchBetsPresenter =
        MatchBetsPresenter_Factory.create(
            MembersInjectors.<MatchBetsPresenter>noOp(), matchManager, betManager);
    this.matchBetsFragmentMembersInjector =
        MatchBetsFragment_MembersInjector.create(imageLoader, dateFormatter, matchBetsPresenter);
    // BetsFragment and MatchesFragment need only userManager.
    this.betsFragmentMembersInjector = BetsFragment_MembersInjector.create(userManager);
    this.matchesFragmentMembersInjector = MatchesFragment_MembersInjector.create(userManager);
    // Last assignment of the first pass; its injector is built at the top of the second pass, so
    // the two passes must keep this order.
    this.friendBetsPresenter =
        FriendBetsPresenter_Factory.create(
            MembersInjectors.<FriendBetsPresenter>noOp(), betManager);
  }

  /**
   * Continues the field setup where the first pass stopped and relies on its fields; it adds the
   * league and conversation chains and the screens that use them, again assigning each provider
   * before passing it on.
   */
  private void initializeSecondProviders(final Builder builder) {
    // Reads friendBetsPresenter, which the first pass assigned.
    this.friendBetsFragmentMembersInjector =
        FriendBetsFragment_MembersInjector.create(friendBetsPresenter);
    // The formation presenter takes the match, bet and user managers; its fragment adds timeUtils
    // and imageLoader.
    this.matchFormationPresenter =
        MatchFormationPresenter_Factory.create(
            MembersInjectors.<MatchFormationPresenter>noOp(),
            matchManager,
            betManager,
            userManager);
    this.matchFormationFragmentMembersInjector =
        MatchFormationFragment_MembersInjector.create(timeUtils, imageLoader, matchFormationPresenter);
    // League chain: service, data source, then manager, all cached; every league, team and ranking
    // presenter below takes leagueManager.
    this.leagueService =
        DoubleCheck.provider(
            RetrofitModule_ProvideLeagueServiceFactory.create(builder.retrofitModule, retrofit));
    this.leagueDataSource =
        DoubleCheck.provider(
            AppModule_ProvideLeagueDataSourceFactory.create(builder.appModule, leagueService));
    this.leagueManager =
        DoubleCheck.provider(
            AppModule_ProvideLeagueManagerFactory.create(builder.appModule, leagueDataSource));
    this.leagueChoosePresenter =
        LeagueChoosePresenter_Factory.create(
            MembersInjectors.<LeagueChoosePresenter>noOp(), leagueManager);
    // The league choose fragment gets imageLoader, the preference store and its presenter.
    this.leagueChooseFragmentMembersInjector =
        LeagueChooseFragment_MembersInjector.create(imageLoader, sharedPreferences, leagueChoosePresenter);
    // The timeline presenter needs only matchManager.
    this.matchTimelinePresenter =
        MatchTimelinePresenter_Factory.create(
            MembersInjectors.<MatchTimelinePresenter>noOp(), matchManager);
    this.timelineFragmentMembersInjector =
        TimelineFragment_MembersInjector.create(matchTimelinePresenter);
    this.matchPlayersPresenter =
        MatchPlayersPresenter_Factory.create(
            MembersInjectors.<MatchPlayersPresenter>noOp(), matchManager, userManager);
    // Reuses the matchPlayersCardsAdapter provider from the first pass; it is uncached, so this
    // fragment is not bound to share an adapter with MatchFragment.
    this.playersCardsFragmentMembersInjector =
        PlayersCardsFragment_MembersInjector.create(matchPlayersCardsAdapter, matchPlayersPresenter);
    // The player vote presenter, like the players presenter, takes the match and user managers;
    // the player card activity receives it together with imageLoader.
    this.matchPlayerVotePresenter =
        MatchPlayerVotePresenter_Factory.create(
            MembersInjectors.<MatchPlayerVotePresenter>noOp(), matchManager, userManager);
    this.playerCardActivityMembersInjector =
        PlayerCardActivity_MembersInjector.create(imageLoader, matchPlayerVotePresenter);
    this.betDetailsPresenter =
        BetDetailsPresenter_Factory.create(
            MembersInjectors.<BetDetailsPresenter>noOp(), betManager, userManager);
    this.betDetailsActivityMembersInjector =
        BetDetailsActivity_MembersInjector.create(betDetailsPresenter);
    this.leaguesPresenter =
        LeaguesPresenter_Factory.create(
            MembersInjectors.<LeaguesPresenter>noOp(), leagueManager);
    // LeaguesFragment and LeaguesSelectionFragment read the same presenter provider; because it is
    // uncached, each injection can receive a separate presenter.
    this.leaguesFragmentMembersInjector = LeaguesFragment_MembersInjector.create(leaguesPresenter, imageLoader);
    this.leaguesSelectionFragmentMembersInjector =
        LeaguesSelectionFragment_MembersInjector.create(leaguesPresenter, imageLoader);
    // The league teams presenter also takes messagingManager from the first pass.
    this.leagueTeamsPresenter =
        LeagueTeamsPresenter_Factory.create(
            MembersInjectors.<LeagueTeamsPresenter>noOp(),
            leagueManager,
            userManager,
            messagingManager);
    this.leagueTeamsFragmentMembersInjector =
        LeagueTeamsFragment_MembersInjector.create(leagueTeamsPresenter, imageLoader);
    // This injector sets leagueManager after construction; the presenter factory below is given it
    // instead of a noOp injector, so it must be built first.
    this.leagueRankingPresenterMembersInjector =
        LeagueRankingPresenter_MembersInjector.create(leagueManager);
    this.leagueRankingPresenter =
        LeagueRankingPresenter_Factory.create(leagueRankingPresenterMembersInjector);
    this.leagueRankingFragmentMembersInjector =
        LeagueRankingFragment_MembersInjector.create(leagueRankingPresenter, imageLoader);
    // Same arrangement as the ranking presenter: the goals ranking presenter gets leagueManager
    // through field injection.
    this.leagueGoalsRankingPresenterMembersInjector =
        LeagueGoalsRankingPresenter_MembersInjector.create(leagueManager);
    this.leagueGoalsRankingPresenter =
        LeagueGoalsRankingPresenter_Factory.create(leagueGoalsRankingPresenterMembersInjector);
    this.goalsRankingFragmentMembersInjector =
        GoalsRankingFragment_MembersInjector.create(leagueGoalsRankingPresenter, imageLoader);
    // The FIFA ranking presenter uses a noOp injector and passes leagueManager to its factory
    // directly, unlike the two league ranking presenters above.
    this.fifaRankingPresenter =
        FifaRankingPresenter_Factory.create(
            MembersInjectors.<FifaRankingPresenter>noOp(), leagueManager);
    this.fifaRankingFragmentMembersInjector =
        FifaRankingFragment_MembersInjector.create(fifaRankingPresenter);
    // Conversation chain: service and data source are cached; the conversation manager also needs
    // the chat manager and read-message storage built next.
    this.conversationService =
        DoubleCheck.provider(
            RetrofitModule_ProvideConversationServiceFactory.create(
                builder.retrofitModule, retrofit));
    this.conversationDataSource =
        DoubleCheck.provider(
            AppModule_ProvideConversationDataSourceFactory.create(
                builder.appModule, conversationService));
    // AcChatManager takes Gson through its members injector and userStorage through its factory;
    // its provider is uncached, and its only reader in this class is the cached
    // conversationManager.
    this.acChatManagerMembersInjector = AcChatManager_MembersInjector.create(gson);
    this.acChatManager = AcChatManager_Factory.create(acChatManagerMembersInjector, userStorage);
    this.readMessagesStorageMembersInjector =
        ReadMessagesStorage_MembersInjector.create(gson);
    // ReadMessagesStorage takes sharedPreferences through its factory and Gson through its
    // injector; conversationManager is its only reader here.
    this.readMessagesStorage =
        ReadMessagesStorage_Factory.create(readMessagesStorageMembersInjector, sharedPreferences);
    // Cached manager joining the conversation data source, chat manager and read-message storage;
    // the chat invites, chat and conversation presenters all share it.
    this.conversationManager =
        DoubleCheck.provider(
            AppModule_ProvideConversationManagerFactory.create(
                builder.appModule, conversationDataSource, acChatManager, readMessagesStorage));
    // The chat invites presenter gets userStorage, userManager and the shared conversationManager.
    this.chatInvitesPresenter =
        ChatInvitesPresenter_Factory.create(
            MembersInjectors.<ChatInvitesPresenter>noOp(),
            userStorage,
            userManager,
            conversationManager);
    this.chatInvitesFragmentMembersInjector =
        ChatInvitesFragment_MembersInjector.create(chatInvitesPresenter, imageLoader);
    // The chat presenter takes userManager, conversationManager and userStorage; the chat fragment
    // also gets an uncached active-users adapter.
    this.chatPresenter =
         ChatPresenter_Factory.create(
             MembersInjectors.<ChatPresenter>noOp(),
             userManager,
             conversationManager,
             userStorage);
    this.activeUsersAdapter =
        ActiveUsersAdapter_Factory.create(
            MembersInjectors.<ActiveUsersAdapter>noOp(), imageLoader);
    this.chatFragmentMembersInjector =
         ChatFragment_MembersInjector.create(
             imageLoader,
             chatPresenter,
             activeUsersAdapter);
    // The matchweek presenter needs only matchManager.
    this.matchweekPresenter =
        MatchweekPresenter_Factory.create(
            MembersInjectors.<MatchweekPresenter>noOp(), matchManager);
    this.matchweekFragmentMembersInjector =
        MatchweekFragment_MembersInjector.create(imageLoader, matchweekPresenter);
    // The conversation presenter pairs the shared conversationManager with fcmMessagingManager,
    // the cached FCM manager, rather than messagingManager.
    this.conversationPresenter =
        ConversationPresenter_Factory.create(
            MembersInjectors.<ConversationPresenter>noOp(),
            conversationManager,
            userStorage,
            fcmMessagingManager);
    this.conversationFragmentMembersInjector =
        ConversationFragment_MembersInjector.create(imageLoader, conversationPresenter);
  }

  /**
   * Each inject method hands an already created object to one stored injector, which writes its
   * injectable members from the providers; injecting the same object again writes those members
   * again from the same providers.
   */
  @Override
  public void inject(MainActivity type) {
    mainActivityMembersInjector.injectMembers(type);
  }

  /**
   * LoginActivity is given a noOp injector, so this call leaves the activity unchanged.
   */
  @Override
  public void inject(LoginActivity type) {
    MembersInjectors.<LoginActivity>noOp().injectMembers(type);
  }

  @Override
  public void inject(TutorialActivity type) {
    tutorialActivityMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(ProfileFragment type) {
    profileFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(LoginFragment type) {
    loginFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(SplashScreen type) {
    splashScreenMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(DashboardFragment type) {
    dashboardFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(BetsPageFragment type) {
    betsPageFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(ChooseTeamFragment type) {
    chooseTeamFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(UsersFragment type) {
    usersFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(RateListFragment type) {
    rateListFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(ChooseTeamPageFragment type) {
    chooseTeamPageFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(EventPageFragment type) {
    eventPageFragmentMembersInjector.injectMembers(type);
  }

  /**
   * Applies the same injector the cached imageLoader used, so a separately created ImageLoader
   * gets the same Picasso and SVG loader.
   */
  @Override
  public void inject(ImageLoader type) {
    imageLoaderMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(FriendProfileFragment type) {
    friendProfileFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(MatchesPageFragment type) {
    matchesPageFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(MatchFragment type) {
    matchFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(MatchCommentsFragment type) {
    matchCommentsFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(MatchSummaryFragment type) {
    matchSummaryFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(FundraisingFragment2 type) {
    fundraisingFragment2MembersInjector.injectMembers(type);
  }

  @Override
  public void inject(FundraisingsFragment type) {
    fundraisingsFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(FriendsPageFragment type) {
    friendsPageFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(SettingsFragment type) {
    settingsFragmentMembersInjector.injectMembers(type);
  }

  /**
   * ShareFragment, like LoginActivity, goes through a noOp injector and receives nothing.
   */
  @Override
  public void inject(ShareFragment type) {
    MembersInjectors.<ShareFragment>noOp().injectMembers(type);
  }

  @Override
  public void inject(ShareFilterActivity type) {
    shareFilterActivityMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(FundraisingFragment type) {
    fundraisingFragmentMembersInjector.injectMembers(type);
  }

  /**
   * Injects an Android service rather than a screen; it shares the cached messagingManager with
   * every other messaging user.
   */
  @Override
  public void inject(FcmRefreshTokenListenerService type) {
    fcmRefreshTokenListenerServiceMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(MessagingService type) {
    messagingServiceMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(MatchBetsFragment type) {
    matchBetsFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(BetsFragment type) {
    betsFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(MatchesFragment type) {
    matchesFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(FriendBetsFragment type) {
    friendBetsFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(MatchFormationFragment type) {
    matchFormationFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(LeagueChooseFragment type) {
    leagueChooseFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(TimelineFragment type) {
    timelineFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(PlayersCardsFragment type) {
    playersCardsFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(PlayerCardActivity type) {
    playerCardActivityMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(BetDetailsActivity type) {
    betDetailsActivityMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(LeaguesFragment type) {
    leaguesFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(LeaguesSelectionFragment type) {
    leaguesSelectionFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(LeagueTeamsFragment type) {
    leagueTeamsFragmentMembersInjector.injectMembers(type);
  }

  /**
   * The presenter handed to this fragment has already had its leagueManager set through field
   * injection.
   */
  @Override
  public void inject(LeagueRankingFragment type) {
    leagueRankingFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(GoalsRankingFragment type) {
    goalsRankingFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(FifaRankingFragment type) {
    fifaRankingFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(ChatInvitesFragment type) {
    chatInvitesFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(ChatFragment type) {
    chatFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(MatchweekFragment type) {
    matchweekFragmentMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(ConversationFragment type) {
    conversationFragmentMembersInjector.injectMembers(type);
  }

  /**
   * Collects the five modules; each setter rejects null and returns the builder for chaining, and
   * build() is called once all wanted modules are set.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private ContextModule contextModule;

    private RetrofitModule retrofitModule;

    private PicassoModule picassoModule;

    private Builder() {}

    /**
     * Fills each missing module with a new default instance, except ContextModule, which the
     * builder never creates. Setting only contextModule yields a component with four default
     * modules; omitting it makes build() throw before any provider exists. Calling build() twice
     * makes two independent components that share module objects but no cached instances.
     */
    public MainComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (contextModule == null) {
        // The message is ContextModule's canonical class name followed by " must be set".
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (picassoModule == null) {
        this.picassoModule = new PicassoModule();
      }
      // The builder is passed whole; the constructor reads its module fields while creating
      // providers.
      return new DaggerMainComponent(this);
    }

    /**
     * The one module build() cannot supply itself; a null argument throws NullPointerException
     * from Preconditions.checkNotNull instead of being stored.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Optional; replaces the default NetworkModule that build() would create, which affects the
     * interceptors, cache file, cache and client.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Optional; replaces the default RetrofitModule behind Gson, Retrofit and every service.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Optional; replaces the default PicassoModule behind the downloader and Picasso.
     */
    public Builder picassoModule(PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }

    @Deprecated
    public Builder presentersModule(PresentersModule presentersModule) {
      Preconditions.checkNotNull(presentersModule);
      return this;
    }

    /**
     * Optional; replaces the default AppModule behind the time providers, data sources and
     * managers.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
