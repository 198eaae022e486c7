/*
 * Owns one TreeTraverser and one OverlayTraverser built around that same instance, so root views
 * and their subtrees share a single tree traverser.
 */
package app.viewtree;

public class ViewTraversers {
    private final OverlayTraverser overlayTraverser;
    private final TreeTraverser treeTraverser = new TreeTraverser();

    public ViewTraversers() {
        this.overlayTraverser = new OverlayTraverser(this.treeTraverser);
    }

    public ViewTraverser getOverlayTraverser() {
        return this.overlayTraverser;
    }

    public ViewTraverser getTreeTraverser() {
        return this.treeTraverser;
    }
}
