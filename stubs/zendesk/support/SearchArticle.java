// Stand-in for the Zendesk SDK: an article found by a Help Center query.
package zendesk.support;

public class SearchArticle {
    private final Article article;

    public SearchArticle(Article article) {
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }
}
