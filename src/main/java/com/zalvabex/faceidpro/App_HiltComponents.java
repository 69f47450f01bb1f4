/*
 * Declares the dependency-injection component tree for the app: a singleton root component and
 * nested subcomponents for retained activity state, services, view models, activities, fragments,
 * plain views and fragment-bound views. Each parent is linked to its children by a builder module
 * named in its modules list. That module's subcommponents attribute makes the child a
 * subcomponent, and its @Binds method exposes the child's builder under Hilt's generic builder
 * type. Hilt's component managers reach those builders through the entry-point interfaces the
 * components implement, so a child is built only after its parent exists and sees all of its
 * ancestors' bindings. The *_GeneratedInjector interfaces a component implements give it the
 * inject methods for the matching activities, fragments, services and receiver.
 */
package com.zalvabex.faceidpro;

import com.zalvabex.faceidpro.di.ApiModule;
import com.zalvabex.faceidpro.di.AppModule;
import com.zalvabex.faceidpro.di.DataSourceModule;
import com.zalvabex.faceidpro.di.NetworkModule;
import com.zalvabex.faceidpro.digitalclock.DigitalWpClockEditFragment_GeneratedInjector;
import com.zalvabex.faceidpro.digitalclock.DigitalWpClockEditViewModel_HiltModules;
import com.zalvabex.faceidpro.digitalclock.DigitalWpPreviewFragment_GeneratedInjector;
import com.zalvabex.faceidpro.digitalclock.DigitalWpPreviewViewModel_HiltModules;
import com.zalvabex.faceidpro.digitalclock.MyDigitalWpFragment_GeneratedInjector;
import com.zalvabex.faceidpro.digitalclock.MyDigitalWpViewModel_HiltModules;
import com.zalvabex.faceidpro.digitalclock.WallpaperDigitalFragment_GeneratedInjector;
import com.zalvabex.faceidpro.digitalclock.WallpaperDigitalViewModel_HiltModules;
import com.zalvabex.faceidpro.edgelighting.crop_image.CropImageActivity_GeneratedInjector;
import com.zalvabex.faceidpro.edgelighting.crop_image.CropImageViewModel_HiltModules;
import com.zalvabex.faceidpro.edgelighting.get_help.HelpFragment_GeneratedInjector;
import com.zalvabex.faceidpro.edgelighting.get_help.HelpViewModel_HiltModules;
import com.zalvabex.faceidpro.edgelighting.home.EdgeLightingFragment_GeneratedInjector;
import com.zalvabex.faceidpro.edgelighting.home.EdgeLightingViewModel_HiltModules;
import com.zalvabex.faceidpro.edgelighting.jigsaw.JigsawGamePlayerFragment_GeneratedInjector;
import com.zalvabex.faceidpro.edgelighting.jigsaw.JigsawGamePlayerViewModel_HiltModules;
import com.zalvabex.faceidpro.edgelighting.jigsaw.LightJigsawFragment_GeneratedInjector;
import com.zalvabex.faceidpro.edgelighting.jigsaw.LightingJigsawViewModel_HiltModules;
import com.zalvabex.faceidpro.edgelighting.magicallive.LiveWallpaperCategoryFragment_GeneratedInjector;
import com.zalvabex.faceidpro.edgelighting.magicallive.LiveWallpaperCategoryViewModel_HiltModules;
import com.zalvabex.faceidpro.edgelighting.magicallive.MagicalLiveFragment_GeneratedInjector;
import com.zalvabex.faceidpro.edgelighting.magicallive.MagicalLiveViewModel_HiltModules;
import com.zalvabex.faceidpro.edgelighting.subscription.SubscriptionActivity_GeneratedInjector;
import com.zalvabex.faceidpro.edgelighting.subscription.SubscriptionViewModel_HiltModules;
import com.zalvabex.faceidpro.faceidpro.fragment.LockHelpFragment_GeneratedInjector;
import com.zalvabex.faceidpro.receiver.AppReceiver_GeneratedInjector;
import com.zalvabex.faceidpro.service.AppService_GeneratedInjector;
import com.zalvabex.faceidpro.service.DigitalClockWpService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of {@link dagger.hilt.DefineComponent}s and {@link dagger.hilt.EntryPoint}s that
 * Hilt generates or uses internally to generate components.
 */
public final class App_HiltComponents {
  /**
   * Serves only as a namespace for the nested component and module types. The private constructor
   * keeps it from being instantiated, and it holds no state.
   */
  private App_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          ApiModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DataSourceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector,
      AppReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component which lives in the dagger.hilt.android.ActivityRetainedLifecycle.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CropImageViewModel_HiltModules.KeyModule.class,
          DigitalWpClockEditViewModel_HiltModules.KeyModule.class,
          DigitalWpPreviewViewModel_HiltModules.KeyModule.class,
          EdgeLightingViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          JigsawGamePlayerViewModel_HiltModules.KeyModule.class,
          LightingJigsawViewModel_HiltModules.KeyModule.class,
          LiveWallpaperCategoryViewModel_HiltModules.KeyModule.class,
          MagicalLiveViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyDigitalWpViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          WallpaperDigitalViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger supplies this builder's implementation. SingletonC lists
    // ActivityRetainedCBuilderModule and implements the
    // ActivityRetainedComponentBuilderEntryPoint, so Hilt obtains the builder from the singleton
    // component. The resulting ActivityRetainedC then parents both ActivityC and ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements AppService_GeneratedInjector,
      DigitalClockWpService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Reached from SingletonC through ServiceCBuilderModule and
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, so a service component is a
     * direct child of the singleton component and skips the activity levels. The two service
     * injector interfaces above are the only injection targets it offers.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component which lives in the dagger.hilt.android.ViewModelLifecycle.
   */
  @Subcomponent(
      modules = {
          CropImageViewModel_HiltModules.BindsModule.class,
          DigitalWpClockEditViewModel_HiltModules.BindsModule.class,
          DigitalWpPreviewViewModel_HiltModules.BindsModule.class,
          EdgeLightingViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          JigsawGamePlayerViewModel_HiltModules.BindsModule.class,
          LightingJigsawViewModel_HiltModules.BindsModule.class,
          LiveWallpaperCategoryViewModel_HiltModules.BindsModule.class,
          MagicalLiveViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyDigitalWpViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          WallpaperDigitalViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Installed under ActivityRetainedC via ViewModelCBuilderModule. View models can therefore
    // depend on singleton and retained-scope bindings but not on activity or fragment objects,
    // which live in sibling branches. Each view model's BindsModule is listed here while its
    // KeyModule sits one level up in ActivityRetainedC. ActivityC, a descendant of
    // ActivityRetainedC, implements the HiltViewModelFactory activity creator entry point and so
    // can see this builder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component which lives in the dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentLifecycle.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Child of FragmentC through ViewWithFragmentCBuilderModule. Because FragmentC implements
     * ViewWithFragmentComponentBuilderEntryPoint, views built with a fragment context can fetch
     * this builder and see fragment-scope bindings. It lists no modules and no injectors, so it
     * adds no bindings of its own.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component which lives in the dagger.hilt.android.FragmentLifecycle.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements DigitalWpClockEditFragment_GeneratedInjector,
      DigitalWpPreviewFragment_GeneratedInjector,
      MyDigitalWpFragment_GeneratedInjector,
      WallpaperDigitalFragment_GeneratedInjector,
      HelpFragment_GeneratedInjector,
      EdgeLightingFragment_GeneratedInjector,
      JigsawGamePlayerFragment_GeneratedInjector,
      LightJigsawFragment_GeneratedInjector,
      LiveWallpaperCategoryFragment_GeneratedInjector,
      MagicalLiveFragment_GeneratedInjector,
      LockHelpFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Built from ActivityC via FragmentCBuilderModule and FragmentComponentBuilderEntryPoint, so
     * each fragment injector here can use activity, retained and singleton bindings.
     * DefaultViewModelFactories.FragmentEntryPoint gives these fragments access to the view model
     * factories. A fragment whose injector interface is absent from this list has no inject method
     * on this component.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component which lives in the dagger.hilt.android.ViewLifecycle.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Child of ActivityC through ViewCBuilderModule and ViewComponentBuilderEntryPoint, so a view
     * tied to an activity context sees activity bindings but not fragment ones. Like
     * ViewWithFragmentC, it carries no modules or injectors.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component which lives in the dagger.hilt.android.ActivityLifecycle.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      CropImageActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Built from ActivityRetainedC via ActivityCBuilderModule and
    // ActivityComponentBuilderEntryPoint. Through its two builder modules it parents FragmentC and
    // ViewC. Bindings from the two HiltWrapper activity modules are visible to those children and
    // to the three activity injectors it implements.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A module that binds the component builders for a component installed in the
   * dagger.hilt.android.components.FragmentComponent to their implementations.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps Hilt's generic ViewWithFragmentComponentBuilder to this subcomponent's own builder,
     * which is valid because ViewWithFragmentC.Builder extends that type. Without this method, the
     * entry point's request for the generic builder has no binding and the graph fails to compile.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A module that binds the component builders for a component installed in the
   * dagger.hilt.android.components.ActivityComponent to their implementations.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets any request in the activity graph for FragmentComponentBuilder resolve to
     * FragmentC.Builder. This is the binding behind the FragmentComponentBuilderEntryPoint that
     * ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * A module that binds the component builders for a component installed in the
   * dagger.hilt.android.components.ActivityComponent to their implementations.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A module that binds the component builders for a component installed in the
   * dagger.hilt.android.components.ActivityRetainedComponent to their implementations.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Resolves ViewModelComponentBuilder to ViewModelC.Builder in the retained-activity graph.
     * ActivityC inherits this binding because it is a child of ActivityRetainedC, which is how the
     * view model factory reaches it.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * A module that binds the component builders for a component installed in the
   * dagger.hilt.android.components.ActivityRetainedComponent to their implementations.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Makes ActivityComponentBuilder resolve to ActivityC.Builder within ActivityRetainedC. That
     * is the binding returned by the ActivityComponentBuilderEntryPoint that ActivityRetainedC
     * implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * A module that binds the component builders for a component installed in the
   * dagger.hilt.components.SingletonComponent to their implementations.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Resolves ActivityRetainedComponentBuilder to ActivityRetainedC.Builder at singleton scope.
     * This is the root link of the activity branch: every activity, fragment, view and view model
     * component descends from the component this builder creates.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * A module that binds the component builders for a component installed in the
   * dagger.hilt.components.SingletonComponent to their implementations.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Resolves ServiceComponentBuilder to ServiceC.Builder at singleton scope. This binding
     * satisfies the ServiceComponentBuilderEntryPoint on SingletonC, so services are injected
     * without any activity component existing.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
