/*
 * Entry with a fixed key and content source, both set once in the constructor. getAttachment
 * always returns null, so this entry never provides an attachment.
 */
package unnamed;

public final class FixedEntry extends BaseEntry {
    public final long key;
    public final ContentSource content;

    public FixedEntry(long key, ContentSource content) {
        this.key = key;
        this.content = content;
    }

    @Override
    public final long getKey() {
        return this.key;
    }

    @Override
    public final EntryAttachment getAttachment() {
        return null;
    }

    @Override
    public final EntryContent getContent() {
        return this.content;
    }
}
