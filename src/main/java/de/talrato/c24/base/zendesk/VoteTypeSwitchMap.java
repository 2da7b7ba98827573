package de.talrato.c24.base.zendesk;

public abstract class VoteTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$zendesk$VoteType;

    static {
        // Maps each ArticleVote ordinal to a case number; a missing constant leaves its entry at
        // zero.
        int[] iArr = new int[ArticleVote.values().length];
        try {
            iArr[ArticleVote.UpVote.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ArticleVote.DownVote.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$de$check24$c24$base$zendesk$VoteType = iArr;
    }
}
