/*
 * There is one instance per clickable view. The fixed sourceId lets a single ClickHandler tell the
 * views apart when it receives the forwarded click.
 */
package callback;

import android.view.View;

/** Click listener of data-binding layouts: forwards each click with its source id to the binding. */
public final class ClickListener implements View.OnClickListener {
  public interface ClickHandler {
    void onClick(int sourceId, View view);
  }

  private final ClickHandler handler;
  private final int sourceId;

  public ClickListener(ClickHandler handler, int sourceId) {
    this.handler = handler;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    handler.onClick(sourceId, view);
  }
}
