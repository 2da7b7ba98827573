// Stand-in for the Zendesk SDK: the Help Center server can't be had, so every request reports a network error.
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.List;

public class HelpCenterProvider {
    private static final ErrorResponse UNREACHABLE = new ErrorResponse() {
        @Override
        public String getReason() {
            return "Help Center not reachable";
        }

        @Override
        public boolean isNetworkError() {
            return true;
        }

        @Override
        public int getStatus() {
            return -1;
        }
    };

    public void getSections(Long categoryId, ZendeskCallback<? super List<Section>> callback) {
        fail(callback);
    }

    public void getArticles(Long sectionId, ZendeskCallback<? super List<Article>> callback) {
        fail(callback);
    }

    public void getArticle(Long articleId, ZendeskCallback<? super Article> callback) {
        fail(callback);
    }

    public void listArticles(ListArticleQuery query, ZendeskCallback<? super List<SearchArticle>> callback) {
        fail(callback);
    }

    public void upvoteArticle(Long articleId, ZendeskCallback<? super ArticleVote> callback) {
        fail(callback);
    }

    public void downvoteArticle(Long articleId, ZendeskCallback<? super ArticleVote> callback) {
        fail(callback);
    }

    private static void fail(ZendeskCallback<?> callback) {
        if (callback != null) {
            callback.onError(UNREACHABLE);
        }
    }
}
