/*
 * Shows a match's comments in a RecyclerView. setData copies the given comments into the adapter's
 * own list and redraws everything. Each row is inflated from a layout and filled by a view holder
 * with the author, the text, the formatted creation date and the avatar. The image loader and date
 * formatter arrive through the constructor and are handed to every holder the adapter creates.
 */
package org.talnetra.ui.match;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Comment;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;

public class CommentsRvAdapter extends RecyclerView.Adapter<CommentsRvAdapter.CommentViewHolder> {

    private final ImageLoader imageLoader;
    private DateFormatter dateFormatter;
    /**
     * The list rows are read from. setData refills it in place and never replaces it.
     */
    private List<Comment> comments = new ArrayList<>();

    @Inject
    public CommentsRvAdapter(ImageLoader imageLoader, DateFormatter dateFormatter) {
        this.imageLoader = imageLoader;
        this.dateFormatter = dateFormatter;
        // Stable ids let RecyclerView match rows by comment id across full refreshes, which relies
        // on getItemId giving each comment a distinct id.
        setHasStableIds(true);
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.match_comment_item, parent, false);
        return new CommentViewHolder(view, imageLoader, dateFormatter);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        holder.bindComment(comments.get(position));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public long getItemId(int position) {
        // The row id is the comment's own id, so two comments with the same id would be treated as
        // one row.
        return comments.get(position).getId();
    }

    public void setData(List<Comment> comments) {
        // Clearing and then copying means later changes to the caller's list do not reach the
        // adapter. An empty list leaves no rows, and a null list fails inside addAll.
        this.comments.clear();
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder {
        private final ImageLoader imageLoader;
        private final DateFormatter dateFormatter;

        @BindView(R.id.tv_comment_author)
        TextView tvAuthor;

        @BindView(R.id.tv_comment_date)
        TextView tvDate;

        @BindView(R.id.tv_comment_content)
        TextView tvContent;

        @BindView(R.id.civ_comment_avatar)
        CircleImageView civCommentAvatar;

        public CommentViewHolder(View itemView, ImageLoader imageLoader, DateFormatter formatter) {
            super(itemView);
            this.imageLoader = imageLoader;
            this.dateFormatter = formatter;
            // ButterKnife fills the annotated view fields from the row view here, and bindComment
            // depends on them being set.
            ButterKnife.bind(this, itemView);
        }

        void bindComment(Comment comment) {
            tvAuthor.setText(comment.getUserNickname());
            tvContent.setText(comment.getContent());
            // The pattern puts the 24-hour time first, then day, month and four-digit year, so
            // 9:05 in the morning shows as 09:05 followed by the date.
            tvDate.setText(dateFormatter.format(comment.getCreatedDate(), "HH:mm dd.MM.yyyy"));
            imageLoader.load(itemView.getContext(), comment.getUserAvatar(), civCommentAvatar, R.drawable.default_avatar);
        }
    }
}
