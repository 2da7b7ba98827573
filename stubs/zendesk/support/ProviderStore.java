// Stand-in for the Zendesk SDK: hands out the Help Center provider.
package zendesk.support;

public class ProviderStore {
    private final HelpCenterProvider helpCenterProvider = new HelpCenterProvider();

    public HelpCenterProvider helpCenterProvider() {
        return helpCenterProvider;
    }
}
