// Stand-in for the Zendesk SDK: the filter of an article listing, labels comma-separated.
package zendesk.support;

public class ListArticleQuery {
    private String labelNames;

    public String getLabelNames() {
        return labelNames;
    }

    public void setLabelNames(String labelNames) {
        this.labelNames = labelNames;
    }
}
