// Stand-in for the Zendesk SDK: a Help Center article.
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

public class Article {
    private final Long id;
    private final Long sectionId;
    private final String title;
    private final String body;
    private final List<String> labelNames;
    private int voteSum;

    public Article(Long id, Long sectionId, String title, String body, List<String> labelNames) {
        this.id = id;
        this.sectionId = sectionId;
        this.title = title;
        this.body = body;
        this.labelNames = labelNames == null ? new ArrayList<>() : labelNames;
    }

    public Long getId() {
        return id;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public List<String> getLabelNames() {
        return labelNames;
    }

    /**
     * In this stub the sum is counted locally from this provider's votes. In Zendesk it is the
     * server's count, taken when the article was fetched.
     */
    public synchronized int getVoteSum() {
        return voteSum;
    }

    /** Counts a reader's vote into the sum: 1 up, -1 down. */
    synchronized void vote(int value) {
        voteSum += value;
    }
}
