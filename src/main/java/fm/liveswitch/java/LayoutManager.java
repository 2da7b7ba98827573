/*
 * Arranges AWT components inside a Container using layouts from the base layout manager. The
 * manager registers itself as a component listener on the container, so every resize of the
 * container reruns layout(). layout() passes the base class the container size, whether a local
 * view exists and the remote view ids. It then sets the bounds of the local view and of each
 * remote view by index. Inline overflow mode is rejected.
 */
package fm.liveswitch.java;

import fm.liveswitch.IAction0;
import fm.liveswitch.IAction2;
import fm.liveswitch.Layout;
import fm.liveswitch.LayoutFrame;
import fm.liveswitch.LayoutMode;
import fm.liveswitch.LayoutPreset;
import fm.liveswitch.Log;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.List;

public class LayoutManager extends fm.liveswitch.LayoutManager<Component>
        implements ComponentListener
{
    private Container container;
    public Container getContainer() { return container; }

    public LayoutManager(Container container) {
        this(container, null);
    }

    public LayoutManager(Container container, LayoutPreset preset) {
        super(preset);

        this.container = container;

        // The manager listens from construction onward, so resizes relayout the views without any
        // further call.
        container.addComponentListener(this);
    }

    @Override
    public void addView(Component view) {
        container.add(view);
    }

    @Override
    public void removeView(Component view) {
        container.remove(view);
    }

    @Override
    public void setMode(LayoutMode value) {
        if (value == LayoutMode.InlineOverflow)
        {
            // The check runs before the base class stores the mode, so the previous mode stays in
            // effect.
            throw new RuntimeException("Inline overflow mode is not supported on this platform.");
        }

        super.setMode(value);
    }

    /**
     * Only resize events trigger a layout; hidden, moved and shown events are ignored.
     */
    public void componentHidden(ComponentEvent e) {}
    public void componentMoved(ComponentEvent e) {}
    public void componentShown(ComponentEvent e) {}

    public void componentResized(final ComponentEvent e) {
        layout();
    }

    @Override
    public void dispatchToMainThread(final IAction2<Object, Object> action, final Object arg1, final Object arg2) {
        Utility.dispatchToMainThread(new IAction0() {
            @Override
            public void invoke()
            {
                action.invoke(arg1, arg2);
            }
        });
    }

    @Override
    public void layout() {
        Component localView = super.getLocalView();
        // The ids are fetched once and used both to get the views and for the layout, so views and
        // frames refer to the same set in the same order.
        String[] remoteViewIds = super.getRemoteViewIds();
        List<Component> remoteViews = super.getRemoteViews(remoteViewIds);

        Layout layout;
        try
        {
            // A failure is logged and leaves every component where it was.
            layout = super.getLayout(container.getWidth(),
                    container.getHeight(), (localView != null), remoteViews.size(), remoteViewIds);
        } catch (Exception ex) {
            Log.error("Could not get layout.", ex);
            return;
        }

        if (localView != null) {
            LayoutFrame frame = layout.getLocalFrame();
            localView.setBounds(frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight());
            if ((super.getMode() == LayoutMode.FloatLocal)) {
                // Z-order index 0 is the topmost position in AWT, so the floating view paints
                // above the others.
                container.setComponentZOrder(localView, 0);
            }
        }

        LayoutFrame[] remoteFrames = layout.getRemoteFrames();
        for (int i = 0; i < remoteFrames.length; i++) {
            LayoutFrame frame = remoteFrames[i];
            // Remote frames map to views by list position, so there must be at least as many views
            // as frames.
            Component remoteView = (Component) remoteViews.get(i);
            remoteView.setBounds(frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight());
            if ((super.getMode() == LayoutMode.FloatRemote)) {
                container.setComponentZOrder(remoteView, 0);
            }
        }

        // Marks the container invalid so the next validation pass picks up the new bounds.
        container.invalidate();
    }
}
