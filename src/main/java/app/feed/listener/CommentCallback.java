/*
 * Declares one callback receiving a comment with its group id, thread id and position.
 */
package app.feed.listener;

import com.torritra.reponsemodels.Comment;

public interface CommentCallback {
    void onCommentPosted(String groupId, String threadId,int pos, Comment comment);
}
