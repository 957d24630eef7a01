// The ComponentFactory kinds of the screens that are not joined to the build yet (the vault folder
// lists), moved out of ComponentFactory.invoke as the first commit has them, so
// that the joined screens build without these. They move back into invoke when their screens join.
package app.install;
import app.applock.ui.AppsLoader;

final class ComponentFactoryFeatureKinds {
    static Object invoke(ComponentFactory factory) {
        Object create;
        switch (factory.kind) {
            case 9:
                create = new AppsLoader();
                return create;
            case 13:
                create = new AppsLoader();
                return create;
        }
        return null;
    }
}
