package albums;

/**
 * Hilt's generated injector for AlbumDetailsFragment, implemented by the fragment component
 * (app.di.AppComponentImpl). It declares no inject method: the fragment reads its providers from
 * the component's appComponent.
 */
public interface AlbumDetailsComponentProvider {
}
