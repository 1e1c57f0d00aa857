package org.talnetra.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import es.dmoral.toasty.Toasty;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.data.messaging.firebase.FcmRegistrationExecutor;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.team.ChooseTeamFragment;

import rx.Subscription;

import timber.log.Timber;

/**
 * Sign-in with Facebook. The Facebook token is exchanged for a session; a user without a team goes
 * on to choosing one, a user with a team to the main screen.
 */
public class LoginFragment extends Fragment {

    public static final String TAG = LoginFragment.class.getSimpleName();

    static final String PROVIDER = "facebook";
    private static final List<String> READ_PERMISSIONS = Arrays.asList("public_profile", "email");

    @Inject UserManager userManager;
    @Inject FcmRegistrationExecutor fcmRegistrationExecutor;

    private CallbackManager callbackManager;
    private Subscription loginSubscription;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getDependencies(getContext()).inject(this);

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_login_facebook).setOnClickListener(v -> signIn());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook sign-in screen answers through the activity result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        LoginManager.getInstance().unregisterCallback(callbackManager);
        if (loginSubscription != null) {
            loginSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    void signIn() {
        // The overlay stays up until the sign-in ends in an error or in the next screen.
        overlayVisibility(View.VISIBLE);
        LoginManager.getInstance().logInWithReadPermissions(this, READ_PERMISSIONS);
    }

    void showLoginError(Throwable error) {
        Timber.e(error, "Login failed");
        overlayVisibility(View.GONE);
        Toasty.error(getContext(), getString(R.string.login_error)).show();
    }

    void proceed(User user) {
        overlayVisibility(View.GONE);
        if (user.getTeamId() == null) {
            // ChooseTeamPageFragment and the league choice after it run inside LoginActivity.
            getFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .replace(R.id.login_container, ChooseTeamFragment.newInstance(), ChooseTeamFragment.TAG)
                    .commit();
        } else {
            Intent intent = new Intent(getContext(), MainActivity.class);
            // The login activity is finished, so Back from the main screen does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().finish();
            startActivity(intent);
        }
    }

    private void overlayVisibility(int visibility) {
        ((LoginActivity) getActivity()).overlayVisibility(visibility);
    }

    /**
     * Receives the Facebook sign-in and exchanges its token for the app's session.
     * LoginErrorAction and LoginCompleteAction call back into it.
     */
    final class FacebookLoginCallback implements FacebookCallback<LoginResult> {

        private User user;

        @Override
        public void onSuccess(LoginResult loginResult) {
            // The data source stores the returned user before onNext arrives here.
            loginSubscription = userManager.login(loginResult.getAccessToken().getToken(), PROVIDER)
                    .subscribe(this::onUserLoggedIn, LoginErrorAction.create(this), LoginCompleteAction.create(this));
        }

        @Override
        public void onCancel() {
            overlayVisibility(View.GONE);
        }

        @Override
        public void onError(FacebookException error) {
            showLoginError(error);
        }

        void onUserLoggedIn(User loggedInUser) {
            user = loggedInUser;
        }

        void onLoginCompleted() {
            fcmRegistrationExecutor.execute();
            proceed(user);
        }

        void onLoginError(Throwable error) {
            showLoginError(error);
        }
    }
}
