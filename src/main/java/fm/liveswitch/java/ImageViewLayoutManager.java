/*
 * Positions JavaFX ImageViews inside a Pane according to layouts computed by the base layout
 * manager. Adding or removing a view only changes the pane's children. layout() asks the base
 * class for frames sized to the pane, then applies them to the local view and to the remote views
 * by index. Any change to the pane's width or height reruns layout(), and inline overflow mode is
 * rejected.
 */
package fm.liveswitch.java;

import fm.liveswitch.IAction0;
import fm.liveswitch.IAction2;
import fm.liveswitch.Layout;
import fm.liveswitch.LayoutFrame;
import fm.liveswitch.LayoutMode;
import fm.liveswitch.LayoutPreset;
import fm.liveswitch.Log;

import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;

public class ImageViewLayoutManager extends fm.liveswitch.LayoutManager<ImageView>
{
    private Pane container;
    public Pane getContainer()
    {
        return container;
    }

    @Override
    public void addView(ImageView view)
    {
        container.getChildren().add(view);
    }

    @Override
    public void removeView(ImageView view)
    {
        container.getChildren().remove(view);
    }

    @Override
    public void setMode(LayoutMode value)
    {
        // The check runs before the base class stores the mode, so the previous mode stays in
        // effect.
        if (value == LayoutMode.InlineOverflow)
        {
            throw new RuntimeException("Inline overflow mode is not supported on this platform.");
        }

        super.setMode(value);
    }

    public ImageViewLayoutManager(Pane container)
    {
        this(container, null);
    }

    public ImageViewLayoutManager(Pane container, LayoutPreset preset)
    {
        super(preset);

        this.container = container;

        // Width and height are watched separately, so a resize that changes both runs layout()
        // twice.
        container.widthProperty().addListener(new ChangeListener<Number>()
        {
            public void changed(ObservableValue<? extends Number> value, Number oldValue, Number newValue)
            {
                layout();
            }
        });

        container.heightProperty().addListener(new ChangeListener<Number>()
        {
            public void changed(ObservableValue<? extends Number> value, Number oldValue, Number newValue)
            {
                layout();
            }
        });
    }

    @Override
    public void dispatchToMainThread(final IAction2<Object, Object> action, final Object arg1, final Object arg2)
    {
        // Wraps the two-argument action in a no-argument one, so it can go through the shared
        // main-thread dispatcher with its arguments captured.
        Utility.dispatchToMainThread(new IAction0()
        {
            @Override
            public void invoke()
            {
                action.invoke(arg1, arg2);
            }
        });
    }

    @Override
    public void layout()
    {
        ImageView localView = super.getLocalView();
        List<ImageView> remoteViews = super.getRemoteViews();
        Layout layout;

        try
        {
            // Pane sizes are doubles and are truncated to whole pixels, so 640.8 becomes 640. A
            // failure is logged and leaves every view where it was.
            layout = super.getLayout((int) container.getWidth(), (int) container.getHeight(), (localView != null), remoteViews.size());
        }
        catch (Exception e)
        {
            Log.error("Could not get layout.", e);
            return;
        }

        if (localView != null)
        {
            LayoutFrame frame = layout.getLocalFrame();
            localView.setX(frame.getX());
            localView.setY(frame.getY());
            // Frames set position and fit size. Whether the aspect ratio is kept depends on each
            // view's own preserveRatio setting.
            localView.setFitWidth(frame.getWidth());
            localView.setFitHeight(frame.getHeight());
            // In float-local mode the local view is raised so it draws over the remote views.
            if (super.getMode() == LayoutMode.FloatLocal)
            {
                localView.toFront();
            }
        }

        LayoutFrame[] remoteFrames = layout.getRemoteFrames();
        for (int i = 0; i < remoteFrames.length; i++)
        {
            LayoutFrame frame = remoteFrames[i];
            // Frames are matched to remote views by list position, so the layout must return no
            // more frames than there are remote views.
            ImageView remoteView = remoteViews.get(i);
            remoteView.setX(frame.getX());
            remoteView.setY(frame.getY());
            remoteView.setFitWidth(frame.getWidth());
            remoteView.setFitHeight(frame.getHeight());
            if (super.getMode() == LayoutMode.FloatRemote)
            {
                remoteView.toFront();
            }
        }

        // Runs a layout pass on the pane so the new positions take effect.
        container.layout();
    }
}
