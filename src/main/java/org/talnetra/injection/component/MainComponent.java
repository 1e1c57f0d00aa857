/*
 * Declares the app's Dagger object graph: one singleton-scoped component built from six modules.
 * It has one members-injection method for each activity, fragment, service and helper class
 * listed. A caller obtains a component instance and passes an object to the inject overload for
 * its exact type. Dagger then sets that object's @Inject fields and methods from the bindings in
 * the listed modules. Objects share the same singleton instances only when they are injected
 * through the same component instance.
 */
package org.talnetra.injection.component;

import dagger.Component;

import javax.inject.Singleton;

import org.talnetra.injection.module.AppModule;
import org.talnetra.injection.module.ContextModule;
import org.talnetra.injection.module.NetworkModule;
import org.talnetra.injection.module.PicassoModule;
import org.talnetra.injection.module.PresentersModule;
import org.talnetra.injection.module.RetrofitModule;
import org.talnetra.model.data.messaging.firebase.FcmRefreshTokenListenerService;
import org.talnetra.model.data.messaging.firebase.MessagingService;
import org.talnetra.ui.SplashScreen;
import org.talnetra.ui.bet.BetDetailsActivity;
import org.talnetra.ui.bet.BetsFragment;
import org.talnetra.ui.bet.BetsPageFragment;
import org.talnetra.ui.chat.ChatFragment;
import org.talnetra.ui.chat.ConversationFragment;
import org.talnetra.ui.chat.userinvitation.ChatInvitesFragment;
import org.talnetra.ui.dashboard.DashboardFragment;
import org.talnetra.ui.dashboard.EventPageFragment;
import org.talnetra.ui.fundraising.FundraisingFragment;
import org.talnetra.ui.fundraising.FundraisingFragment2;
import org.talnetra.ui.fundraising.FundraisingsFragment;
import org.talnetra.ui.league.LeagueChooseFragment;
import org.talnetra.ui.league.LeaguesFragment;
import org.talnetra.ui.login.LoginActivity;
import org.talnetra.ui.login.LoginFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.match.MatchBetsFragment;
import org.talnetra.ui.match.MatchCommentsFragment;
import org.talnetra.ui.match.MatchFragment;
import org.talnetra.ui.match.MatchSummaryFragment;
import org.talnetra.ui.match.PlayerCardActivity;
import org.talnetra.ui.match.PlayersCardsFragment;
import org.talnetra.ui.match.formation.MatchFormationFragment;
import org.talnetra.ui.matches.MatchesFragment;
import org.talnetra.ui.matches.MatchesPageFragment;
import org.talnetra.ui.profile.FriendBetsFragment;
import org.talnetra.ui.profile.FriendProfileFragment;
import org.talnetra.ui.profile.FriendsPageFragment;
import org.talnetra.ui.profile.ProfileFragment;
import org.talnetra.ui.profile.RateListFragment;
import org.talnetra.ui.profile.UsersFragment;
import org.talnetra.ui.rankings.fifa.FifaRankingFragment;
import org.talnetra.ui.rankings.league.GoalsRankingFragment;
import org.talnetra.ui.rankings.league.LeagueRankingFragment;
import org.talnetra.ui.rankings.matchweek.MatchweekFragment;
import org.talnetra.ui.settings.SettingsFragment;
import org.talnetra.ui.settings.teamselection.LeagueTeamsFragment;
import org.talnetra.ui.settings.teamselection.LeaguesSelectionFragment;
import org.talnetra.ui.share.ShareFilterActivity;
import org.talnetra.ui.share.ShareFragment;
import org.talnetra.ui.team.ChooseTeamFragment;
import org.talnetra.ui.team.ChooseTeamPageFragment;
import org.talnetra.ui.timeline.TimelineFragment;
import org.talnetra.ui.tutorial.TutorialActivity;
import org.talnetra.ui.util.ImageLoader;

@Singleton
@Component(modules = {
      ContextModule.class,
      NetworkModule.class,
      RetrofitModule.class,
      PicassoModule.class,
      PresentersModule.class,
      AppModule.class
})
public interface MainComponent {

   // The overload is chosen by the argument's static type at compile time. A subclass passed here
   // gets only the members declared on SplashScreen and its supertypes injected.
   void inject(SplashScreen splashScreen);

   void inject(MainActivity mainActivity);

   void inject(LoginActivity loginActivity);

   // Injecting LoginActivity fills only that activity's members, not those of fragments it hosts,
   // so each fragment needs its own call.
   void inject(LoginFragment fragment);

   void inject(RateListFragment rateListFragment);

   void inject(FriendBetsFragment friendBetsFragment);

   void inject(FriendProfileFragment friendProfileFragment);

   void inject(FriendsPageFragment friendsPageFragment);

   void inject(UsersFragment usersFragment);

   void inject(MatchesFragment matchesFragment);

   void inject(MatchesPageFragment matchesPageFragment);

   void inject(MatchFragment matchFragment);

   void inject(TimelineFragment timelineFragment);

   void inject(ChatFragment chatFragment);

   void inject(DashboardFragment dashboardFragment);

   void inject(SettingsFragment settingsFragment);

   void inject(ProfileFragment profileFragment);

   void inject(PlayerCardActivity playerCardActivity);

   void inject(PlayersCardsFragment playersCardsFragment);

   void inject(MatchBetsFragment matchBetsFragment);

   void inject(MatchCommentsFragment matchCommentsFragment);

   void inject(MatchSummaryFragment matchSummaryFragment);

   void inject(MatchFormationFragment matchFormationFragment);

   void inject(FundraisingsFragment fundraisingsFragment);

   // Each fundraising fragment class has its own overload, since members injection fills only what
   // the declared parameter type exposes.
   void inject(FundraisingFragment2 fundraisingFragment2);

   void inject(FundraisingFragment fundraisingFragment);

   void inject(LeagueChooseFragment leagueChooseFragment);

   void inject(BetsFragment betsFragment);

   void inject(BetsPageFragment betsPageFragment);

   void inject(BetDetailsActivity betDetailsActivity);

   void inject(ChatInvitesFragment chatInvitesFragment);

   void inject(EventPageFragment eventPageFragment);

   void inject(ConversationFragment conversationFragment);

   void inject(ChooseTeamFragment chooseTeamFragment);

   void inject(ChooseTeamPageFragment chooseTeamPageFragment);

   void inject(TutorialActivity tutorialActivity);

   void inject(LeaguesFragment leaguesFragment);

   void inject(LeaguesSelectionFragment leaguesSelectionFragment);

   void inject(LeagueTeamsFragment leagueTeamsFragment);

   // Messaging services are injected in the same way as screens, so they draw on the same
   // singleton instances as the UI when the same component is used.
   void inject(MessagingService messagingService);

   void inject(FcmRefreshTokenListenerService fcmRefreshTokenListenerService);

   // Members injection fills an ImageLoader instance that already exists; it does not create one.
   void inject(ImageLoader imageLoader);

   void inject(MatchweekFragment matchweekFragment);

   void inject(GoalsRankingFragment goalsRankingFragment);

   void inject(LeagueRankingFragment leagueRankingFragment);

   void inject(FifaRankingFragment fifaRankingFragment);

   // A class with @Inject members but no overload in this interface cannot be filled by this
   // component.
   void inject(ShareFilterActivity shareFilterActivity);

   void inject(ShareFragment shareFragment);
}
