// Stand-in for the Zendesk SDK: the user's vote on a Help Center article, as the server returns it.
package zendesk.support;

public class ArticleVote {
    private final Long id;
    private final Long itemId;
    private final int value;

    public ArticleVote(Long id, Long itemId, int value) {
        this.id = id;
        this.itemId = itemId;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public Long getItemId() {
        return itemId;
    }

    public int getValue() {
        return value;
    }
}
