/*
 * Shows the comments of one match and sends new comments through the presenter. newInstance stores
 * the match id in the arguments bundle, and onCreate reads it back through Dart and passes it to
 * presenter.init. The text input and send button are not in this fragment's own layout. They are
 * looked up in the parent MatchFragment's bottom sheet, so this fragment needs a MatchFragment as
 * its parent. The presenter calls showComments or showError, which refill the list and toggle the
 * empty-state label.
 */
package org.talnetra.ui.match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

import es.dmoral.toasty.Toasty;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Comment;
import org.talnetra.presenter.match.MatchCommentsContract;
import org.talnetra.presenter.match.MatchCommentsPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.util.ScreenUtils;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;

public class MatchCommentsFragment extends BaseFragment implements MatchCommentsContract.View, PresenterOwner {

    @Inject
    MatchCommentsPresenter presenter;

    @BindView(R.id.rv_match_comments)
    RecyclerView rvComments;
    @Inject
    CommentsRvAdapter commentsAdapter;
    @BindView(R.id.tv_no_comments_label)
    TextView tvNoComments;
    @InjectExtra("arg_match_id")
    long matchId;
    private View bottomSheet;

    EditText commentInput;
    LinearLayout commentInputContainer;
    ImageView sendMessageButton;

    public static MatchCommentsFragment newInstance(long matchId) {
        MatchCommentsFragment fragment = new MatchCommentsFragment();
        Bundle args = new Bundle();
        args.putLong("arg_match_id", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dart reads 'arg_match_id' from the arguments and throws if the fragment was created
        // without newInstance and the key is missing.
        Dart.inject(this, getArguments());
        presenter.init(matchId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes the parent is a MatchFragment; any other parent throws
        // ClassCastException, and having no parent fails with NullPointerException.
        bottomSheet = ((MatchFragment) getParentFragment()).getBottomSheetComments();
        return inflater.inflate(R.layout.match_comments_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // the comment input lives in the parent fragment's bottom sheet
        commentInput = (EditText) bottomSheet.findViewById(R.id.et_comment);
        commentInputContainer = (LinearLayout) bottomSheet.findViewById(R.id.comment_input_container);
        sendMessageButton = (ImageView) bottomSheet.findViewById(R.id.send_message_btn);
        // sendComment only forwards text; the list is refreshed later, when the presenter calls
        // showComments.
        sendMessageButton.setOnClickListener(v -> sendComment());
        rvComments.setAdapter(commentsAdapter);
    }

    @Override
    public void injectDependencies() {
        App.getDependencies(getContext()).inject(this);
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override
    public void showComments(List<Comment> comments) {
        // The input is cleared on every list update, not only after a send.
        commentInput.setText("");
        commentsAdapter.setData(comments);
        // An empty list shows the 'no comments' label, and any non-empty list hides it.
        if (comments.size() > 0) {
            tvNoComments.setVisibility(View.GONE);
        } else {
            tvNoComments.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String message) {
        // The empty label is shown on error even if the adapter still holds comments from an
        // earlier update.
        tvNoComments.setVisibility(View.VISIBLE);
        Toasty.error(getContext(),message, Toast.LENGTH_SHORT,true).show();
    }

    void sendComment (){
        // Only the length is checked, so empty input is ignored but whitespace-only text is still
        // sent.
        if (commentInput.getText().length() > 0) {
            presenter.addComment(commentInput.getText().toString());
            ScreenUtils.hideSoftInputMethod(commentInput);
        }
    }

}
