package vault;

/**
 * Hilt's generated injector for ImageViewerFragment, implemented by the fragment component
 * (app.di.AppComponentImpl). It declares no inject method: the fragment reads its providers from
 * the component's appComponent.
 */
public interface ImageViewerComponent {
}
