// Stand-in for the Zendesk SDK: the Help Center server can't be had, so this provider holds a few sections and articles
// in memory (the sections belong to the help center categories that the bank server stand-in names) and answers the
// app's requests from them.
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class HelpCenterProvider {
    private static final List<Section> SECTIONS = Arrays.asList(
            new Section(41001L, 360001L, "Karte"),
            new Section(41002L, 360001L, "Bargeld"),
            new Section(41003L, 360002L, "Anmeldung und PIN"),
            new Section(41004L, 360003L, "Gemeinschaftskonto"));

    private static final List<Article> ARTICLES = Arrays.asList(
            new Article(51001L, 41001L, "Karte sperren",
                    "<p>Sie können Ihre Karte in der App unter <b>Karten</b> jederzeit sperren und wieder entsperren.</p>",
                    Arrays.asList("promoted", "karte", "sperren")),
            new Article(51002L, 41001L, "Neue Karte bestellen",
                    "<p>Eine Ersatzkarte bestellen Sie in den Karteneinstellungen. Sie kommt in etwa fünf Werktagen.</p>",
                    Arrays.asList("karte")),
            new Article(51003L, 41002L, "Bargeld abheben",
                    "<p>Mit Ihrer Karte heben Sie an Geldautomaten im Euroraum Bargeld ab.</p>",
                    Arrays.asList("promoted", "bargeld")),
            new Article(51004L, 41003L, "PIN vergessen",
                    "<p>Haben Sie Ihre App-PIN vergessen, melden Sie sich mit Telefonnummer und Passwort neu an.</p>",
                    Arrays.asList("pin", "anmeldung")),
            new Article(51005L, 41004L, "Gemeinschaftskonto eröffnen",
                    "<p>Laden Sie Ihre Partnerin oder Ihren Partner in der App ein. Nach der Bestätigung eröffnen wir das Gemeinschaftskonto.</p>",
                    Arrays.asList("promoted", "gemeinschaftskonto")));

    private long nextVoteId = 1;

    private static ErrorResponse notFound(final String what) {
        return new ErrorResponse() {
            @Override
            public String getReason() {
                return what + " not found";
            }

            @Override
            public boolean isNetworkError() {
                return false;
            }

            @Override
            public int getStatus() {
                return 404;
            }
        };
    }

    /**
     * Each callback runs on the calling thread before the method returns, unlike the SDK, whose
     * provider answers after a request to the Help Center server.
     */
    public void getSections(Long categoryId, ZendeskCallback<? super List<Section>> callback) {
        List<Section> result = new ArrayList<>();
        for (Section section : SECTIONS) {
            if (section.getCategoryId().equals(categoryId)) {
                result.add(section);
            }
        }
        callback.onSuccess(result);
    }

    public void getArticles(Long sectionId, ZendeskCallback<? super List<Article>> callback) {
        List<Article> result = new ArrayList<>();
        for (Article article : ARTICLES) {
            if (article.getSectionId().equals(sectionId)) {
                result.add(article);
            }
        }
        callback.onSuccess(result);
    }

    public void getArticle(Long articleId, ZendeskCallback<? super Article> callback) {
        for (Article article : ARTICLES) {
            if (article.getId().equals(articleId)) {
                callback.onSuccess(article);
                return;
            }
        }
        callback.onError(notFound("article " + articleId));
    }

    /**
     * The articles that match every comma-separated term of the query's labels: a term matches an article with that
     * label, or whose title or text holds it.
     */
    public void listArticles(ListArticleQuery query, ZendeskCallback<? super List<SearchArticle>> callback) {
        List<SearchArticle> result = new ArrayList<>();
        String labels = query.getLabelNames() == null ? "" : query.getLabelNames();
        for (Article article : ARTICLES) {
            boolean matches = true;
            // Besides labels, a term here also matches text in an article's title or body, which
            // the SDK's label filter does not do.
            for (String term : labels.toLowerCase(Locale.GERMANY).split(",")) {
                String word = term.trim();
                matches &= word.isEmpty() || article.getLabelNames().contains(word)
                        || article.getTitle().toLowerCase(Locale.GERMANY).contains(word)
                        || article.getBody().toLowerCase(Locale.GERMANY).contains(word);
            }
            if (matches) {
                result.add(new SearchArticle(article));
            }
        }
        callback.onSuccess(result);
    }

    public void upvoteArticle(Long articleId, ZendeskCallback<? super ArticleVote> callback) {
        vote(articleId, 1, callback);
    }

    public void downvoteArticle(Long articleId, ZendeskCallback<? super ArticleVote> callback) {
        vote(articleId, -1, callback);
    }

    /**
     * Each vote adds to the article's sum, so a second upvote by the same user counts twice,
     * unlike Help Center, where a user's new vote replaces the old one.
     */
    private void vote(Long articleId, int value, ZendeskCallback<? super ArticleVote> callback) {
        for (Article article : ARTICLES) {
            if (article.getId().equals(articleId)) {
                article.vote(value);
                callback.onSuccess(new ArticleVote(nextVoteId++, articleId, value));
                return;
            }
        }
        callback.onError(notFound("article " + articleId));
    }
}
