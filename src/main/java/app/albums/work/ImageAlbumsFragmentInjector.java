package app.albums.work;

/**
 * Hilt's generated injector for ImageAlbumsFragment, implemented by the fragment component
 * (app.di.AppComponentImpl). It declares no inject method: the fragment reads its providers from
 * the component's appComponent.
 */
public interface ImageAlbumsFragmentInjector {
}
