/*
 * Builds one object graph of providers for the application in its constructor and exposes parts of
 * it through the interface methods at the bottom. Each field holds a Provider assembled from
 * providers assigned earlier, so the constructor's statement order is the dependency order. The
 * five DelegateFactory placeholders let a provider be handed out before its target exists; each is
 * filled in once that target is built. Many fields are plain aliases of RootProviders.PRIMARY or
 * RootProviders.SECONDARY, and keyed maps and ListHandle sets gather providers for synclets, sync
 * constraints, initializers, startup tasks and initialization stages. The accessors mostly call
 * get() on a field or return a constant, and the builder methods pass this component to new
 * builders.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * One instance owns the whole provider graph. Every entry-point interface listed here is served
 * from the fields below, so all callers of one instance share the same wrapped providers.
 */
public final class AppComponent
	implements ApplicationEntryPoint, InjectorEntryPoint, RegistryEntryPoint, ConfigurationEntryPoint,
		ServiceEntryPoint, SetsEntryPoint, BuilderEntryPoint, HelperEntryPoint, WrapperEntryPoint,
		HookEntryPoint, StateEntryPoint, WorkEntryPoint, StartupEntryPoint
{
	/**
	 * Holder supplied by the caller. Its value field is read as the Android Context in
	 * contextBoundHelper, and the holder itself is the input of contextProvider.
	 */
	public final MapBuilder contextHolder;
	
	/**
	 * Always the same reference as this. The two builder methods pass it on, so each new builder
	 * is tied to this exact component.
	 */
	public final AppComponent self = this;
	final Provider simpleScopedProvider;
	/**
	 * Root of a long alias chain: primaryForCompositeProvider, the tracing, account, sync runner
	 * and sync manager aliases, and every other primaryFor field down to
	 * primaryForTerminalProvider. Each is assigned from the one before, so all of them hold this
	 * same RootProviders.PRIMARY object.
	 */
	final Provider primaryProvider;
	final Provider linkedProvider;
	final Provider scopedLinkedProvider;
	final Provider primaryForCompositeProvider;
	final Provider wrappedBaseProvider;
	final Provider scopedStaticProvider;
	final Provider compositeProvider;
	final Provider primaryForMultiProvider;
	final Provider derivedProvider;
	final Provider scopedMultiProvider;
	final Provider primaryForPairProvider;
	final Provider pairProvider;
	final Provider primaryForBinaryProvider;
	final Provider scopedBinaryProvider;
	final Provider scopedDependentProvider;
	final Provider lazyDefaultsProvider;
	final Provider alternateSimpleScopedProvider;
	final Provider primaryForForwardingProvider;
	final Provider forwardingProvider;
	final Provider primaryForWideProvider;
	final Provider scopedLinkedSwitchProvider;
	final Provider combinedProvider;
	final Provider scopedWideProvider;
	final Provider primaryForScopedPairProvider;
	final Provider wideBackedPairProvider;
	final Provider scopedTernaryProvider;
	/**
	 * Placeholder created empty so that exceptionHandlerProvider can take it before the handler it
	 * stands for exists. Its target is set in the constructor as soon as that handler is built,
	 * and registryProvider is only created after that.
	 */
	final Provider exceptionHandlerDelegate;
	final Provider exceptionHandlerProvider;
	/**
	 * One-element set over exceptionHandlerProvider. It is also an input of the exception handler
	 * itself, which is what makes the delegate necessary.
	 */
	final Provider exceptionHandlerSetProvider;
	final Provider primaryForHandlerProvider;
	final Provider primaryForHandlerAliasProvider;
	final Provider registryFactoryProvider;
	/**
	 * SingleCheck-wrapped registry. getComponentRegistry, registryWrapper, the worker factory
	 * entry and the upgrade task all read this one wrapper.
	 */
	final Provider registryProvider;
	final Provider primaryForTracingProvider;
	final Provider contextProvider;
	final Provider contextBoundProvider;
	final Provider failureModeDefaultsProvider;
	final Provider blockableFuturesFailureModeProvider;
	final Provider tracingPrimaryProvider;
	final Provider tracingPrimaryAliasProvider;
	final Provider tracingPrimaryBindingProvider;
	final Provider tracingPrimarySourceProvider;
	final Provider tracingConfigProvider;
	final Provider scopedCallbackDefaultsProvider;
	final Provider callbackProvider;
	final Provider callbackSetProvider;
	final Provider registryDependentProvider;
	final Provider wrappedRegistryDependentProvider;
	final Provider primaryForLifecycleProvider;
	final Provider activityLifecycleCallbacksProvider;
	final Provider sslGuardProvider;
	final Provider primaryForDefaultTracingProvider;
	final Provider defaultTracingPrimaryProvider;
	final Provider defaultTracingPrimarySourceProvider;
	final Provider defaultTracingConfigProvider;
	/**
	 * Start of the second alias chain. secondaryAliasProvider, secondaryForSyncletProvider,
	 * secondaryForUpgradeProvider and upgradeSecondaryProvider all hold RootProviders.SECONDARY.
	 */
	final Provider secondaryProvider;
	final Provider secondaryAliasProvider;
	final Provider primaryForAggregateProvider;
	final Provider defaultSwitchProvider;
	final Provider defaultSwitchSetProvider;
	final Provider auxiliarySimpleScopedProvider;
	final Provider primaryForIndexedProvider;
	final Provider indexedDependentProvider;
	final Provider primaryForSourceProvider;
	final Provider sourceProvider;
	final Provider scopedAggregateProvider;
	final Provider primaryForAggregatePairProvider;
	final Provider aggregatePairProvider;
	final Provider scopedAggregateTernaryProvider;
	final Provider scopedDefaultSetBinaryProvider;
	final Provider primaryForPairTernaryProvider;
	final Provider scopedPairTernaryProvider;
	final Provider primaryForStateProvider;
	final Provider scopedStateTernaryProvider;
	final Provider scopedStateSwitchProvider;
	final Provider stateBinaryProvider;
	final Provider observingProvider;
	final Provider contextDependentProvider;
	final Provider contextStateProvider;
	final Provider scopedContextDependentProvider;
	final Provider scopedObservingTernaryProvider;
	final Provider stateObserverProvider;
	final Provider stateBridgeProvider;
	final Provider stateTrackerProvider;
	final Provider stateMonitorProvider;
	final Provider primaryForStateAggregatorProvider;
	final Provider stateAggregatorProvider;
	final Provider stateCoordinatorProvider;
	final Provider scopedCoordinatorTernaryProvider;
	final Provider stateControllerProvider;
	final Provider controllerBindingProvider;
	final Provider stateTrackerSwitchProvider;
	final Provider stateTrackerSetProvider;
	final Provider primaryForBoundPairProvider;
	final Provider scopedBoundPairProvider;
	final Provider contextReaderProvider;
	final Provider contextServiceProvider;
	final Provider primaryForSchedulerProvider;
	final Provider schedulerProvider;
	final Provider scopedSchedulerBinaryProvider;
	/**
	 * Together with the bindings map on the next field, this map uses the same single string key.
	 * Both maps are passed only to the service registry.
	 */
	final Provider mainProcessServicesMapProvider;
	final Provider mainProcessBindingsMapProvider;
	final Provider primaryForProcessInfoProvider;
	final Provider processInfoProvider;
	/**
	 * A concrete object built once in the constructor, not a provider. eventBusHolderProvider
	 * hands out a MapBuilder holder that contains this very instance.
	 */
	final EventBus eventBus;
	final Provider eventBusHolderProvider;
	final Provider injectedDependencyProvider;
	final Provider serviceRegistryProvider;
	/**
	 * Placeholder for the lifecycle dispatcher. The sync manager, the delegate wrapper and the
	 * account-wipeout synclet all receive it before the dispatcher is built, so it must be set
	 * before any of them can be used.
	 */
	final Provider lifecycleDispatcherDelegate;
	final Provider wrappedLifecycleDispatcherProvider;
	final Provider primaryForSyncletProvider;
	final Provider syncletPrimaryProvider;
	final Provider workSchedulerProvider;
	final Provider secondaryForSyncletProvider;
	final Provider processReaperLogCollectorSyncletProvider;
	/**
	 * These two placeholders go into the account-wipeout WideFactory before either target exists.
	 * accountSourcesDelegate is later bound to a LargeFactory, and accountProvidersDelegate to a
	 * SwitchingFactory over accountSourcesDelegate.
	 */
	final Provider accountSourcesDelegate;
	final Provider accountProvidersDelegate;
	final Provider scopedSyncletDefaultsProvider;
	final Provider accountWipeoutWideProvider;
	final Provider tikTokAccountWipeoutSyncletProvider;
	/**
	 * Map with exactly two string keys, one for each synclet provider above it. Only the sync
	 * manager factory reads it.
	 */
	final Provider syncletMapProvider;
	final Provider onChargerConstraintProvider;
	final Provider contextConstraintProvider;
	final Provider onNetworkConnectedConstraintProvider;
	final Provider onNetworkUnmeteredConstraintProvider;
	/**
	 * Map keyed by the three SyncConstraint values, passed only to the sync manager factory.
	 */
	final Provider syncConstraintMapProvider;
	final Provider constraintTrackerProvider;
	final Provider primaryForConstraintProvider;
	final Provider scopedContextConstraintProvider;
	final Provider constraintPrimaryProvider;
	final Provider constraintPrimarySourceProvider;
	final Provider constraintCheckerProvider;
	final Provider constraintCheckerPairProvider;
	final Provider constraintCheckerSetProvider;
	final Provider constraintHandlerProvider;
	final Provider primaryForAccountProvider;
	final Provider accountPrimaryProvider;
	final Provider scopedAccountContextProvider;
	final Provider scopedAccountBinaryProvider;
	final Provider scopedAccountPairProvider;
	final Provider scopedAccountDependentProvider;
	final Provider scopedAccountTernaryProvider;
	final Provider syncPolicyMapProvider;
	final Provider wrappedDefaultProvider;
	final Provider accountPrimaryAliasProvider;
	final Provider accountPrimaryBindingProvider;
	final Provider accountPrimarySourceProvider;
	final Provider accountDataProvider;
	final Provider accountDataBinaryProvider;
	final Provider accountDataSetProvider;
	final Provider accountStoreProvider;
	final Provider primaryForSyncManagerProvider;
	final Provider scopedAccountWideProvider;
	final Provider scopedSyncClockDefaultsProvider;
	final Provider syncClockProvider;
	final Provider syncSchedulerPrimaryProvider;
	final Provider syncSchedulerProvider;
	final Provider syncRunnerPrimaryProvider;
	final Provider syncRunnerPrimarySourceProvider;
	final Provider syncRunnerProvider;
	final Provider syncManagerPrimaryProvider;
	final Provider scopedSyncManagerProvider;
	final Provider syncManagerBoundProvider;
	final Provider primaryForDependentProvider;
	final Provider scopedPrimaryDependentProvider;
	final Provider primaryDependentSwitchProvider;
	final Provider syncManagerSetProvider;
	final Provider delegateWrapperProvider;
	final Provider primaryForDelegateWrapperProvider;
	final Provider scopedDelegateWrapperProvider;
	final Provider delegateWrapperSwitchProvider;
	final Provider syncManagerSecondaryBoundProvider;
	final Provider primaryDependentSecondarySwitchProvider;
	final Provider delegateWrapperSetProvider;
	final Provider stateTrackerSecondarySwitchProvider;
	final Provider stateTrackerSecondarySetProvider;
	final Provider primaryDependentTertiarySwitchProvider;
	final Provider primaryDependentSetProvider;
	final Provider lifecycleDispatcherProvider;
	final Provider scopedContextStateBinaryProvider;
	final Provider accountsContextProvider;
	final Provider scopedAccountsContextProvider;
	final Provider accountsIndexedProvider;
	final Provider tikTokAccountProvidersProvider;
	final Provider homePermissionsProvider;
	final Provider accountInitializerMapProvider;
	final Provider wrappedSyncDefaultsProvider;
	final Provider accountProviderFactoryProvider;
	final Provider accountProviderBindingProvider;
	final Provider primaryForAccountManagerProvider;
	final Provider accountManagerProvider;
	final Provider primaryForAccountRequirementProvider;
	final Provider accountRequirementProvider;
	final Provider singleAccountRequirementProvider;
	final Provider scopedForwardingBinaryProvider;
	final Provider scopedForwardingSwitchProvider;
	/**
	 * Placeholder that breaks a cycle. The periodic worker's factory needs the sync worker, while
	 * the sync worker needs the work initializer, and that initializer reaches back to the same
	 * worker factory.
	 */
	final Provider syncWorkerDelegate;
	final Provider syncWorkerWideProvider;
	final Provider syncPeriodicWorkerProvider;
	final Provider syncPeriodicWorkerMapProvider;
	final Provider syncPeriodicWorkerPolicyMapProvider;
	final Provider primaryForWorkerProvider;
	final Provider workerFactoryEntryProvider;
	final Provider workerFactorySetProvider;
	final Provider scopedWorkerFactorySetProvider;
	final Provider workConfigurationSourceProvider;
	final Provider workConfigurationProvider;
	final Provider workInitializerProvider;
	final Provider primaryForWorkInitializerProvider;
	final Provider tikTokSyncProvider;
	final Provider syncInitializerMapProvider;
	final Provider upgradeTaskProvider;
	final Provider scopedUpgradeDefaultsProvider;
	final Provider upgradeStateProvider;
	final Provider scopedUpgradeStateProvider;
	final Provider upgradeRunnerProvider;
	final Provider secondaryForUpgradeProvider;
	final Provider upgradeSecondaryProvider;
	final Provider afterPackageReplacedProvider;
	final Provider startupTaskMapProvider;
	final Provider startupListenersProvider;
	final Provider loggingBackendProvider;
	final Provider primaryForLoggingProvider;
	final Provider loggingProvider;
	final Provider uncaughtHandlerSetProvider;
	final Provider uncaughtExceptionHandlerProvider;
	/**
	 * Stage map keyed by InitializationStage. It is built with mapOf, whereas most other maps here
	 * use providerMapOf.
	 */
	final Provider initializationStageMapProvider;
	final Provider scopedInitializationProvider;
	final Provider componentHookSourceProvider;
	final Provider componentHookProvider;
	final Provider singleAccountRequirementDependentProvider;
	final Provider scopedValueProvider;
	final Provider primaryForComponentKeyProvider;
	final Provider componentKeyBinaryProvider;
	final Provider componentKeyMapProvider;
	final Provider primaryForTerminalProvider;
	final Provider scopedTerminalLargeProvider;
	final Provider scopedTerminalDefaultsProvider;

	/**
	 * The constructor itself never dereferences the holder. contextBoundHelper reads its value
	 * field later, so a null holder fails there with a NullPointerException. Every field is
	 * assigned exactly once here.
	 */
	public AppComponent(MapBuilder contextHolder)
	{
		this.contextHolder = contextHolder;
		// Leaf providers come first. Java rejects reading a blank final field before it is
		// assigned, so moving any statement above the ones that assign its arguments stops
		// compilation.
		simpleScopedProvider = DoubleCheck.provider(new SimpleFactory(3));
		primaryProvider = RootProviders.PRIMARY;
		linkedProvider = new LinkedFactory(primaryProvider);
		// The DoubleCheck wrapper, not the raw SwitchingFactory, is stored here. The composite,
		// multi, wide and aggregate factories below all receive this same wrapper object.
		scopedLinkedProvider = DoubleCheck.provider(new SwitchingFactory(linkedProvider, 1));
		primaryForCompositeProvider = primaryProvider;
		wrappedBaseProvider = new WrappingFactory(BaseFactoryDefaults.INSTANCE);
		scopedStaticProvider = DoubleCheck.provider(StaticFactoryDefaults.INSTANCE);
		// Mixes the PRIMARY alias with the unwrapped base WrappingFactory and two DoubleCheck
		// wrappers. The composite itself is left unwrapped and is shared as this one
		// CompositeFactory object.
		compositeProvider = new CompositeFactory(primaryForCompositeProvider, wrappedBaseProvider, scopedLinkedProvider, scopedStaticProvider);
		primaryForMultiProvider = primaryForCompositeProvider;
		// Kept as a local only. Among other consumers it feeds the derived, combined, exception
		// handler, context-bound, default-switch, sync manager, startup listener and terminal
		// factories.
		Provider defaultProvider = ProviderConstants.DEFAULT;
		derivedProvider = new DerivedFactory(defaultProvider);
		// The typed null picks the MultiFactory constructor whose last parameter is byte[].
		// MultiFactory is built again later with (short[]) null for tracingConfigProvider and with
		// (char[]) null for workerFactoryEntryProvider.
		scopedMultiProvider = DoubleCheck.provider(new MultiFactory(simpleScopedProvider, scopedLinkedProvider, compositeProvider,
				primaryForMultiProvider, derivedProvider, 1, (byte[]) null));
		primaryForPairProvider = primaryForMultiProvider;
		// Left unwrapped. This same PairFactory feeds scopedBinaryProvider here and
		// scopedPairTernaryProvider further down.
		pairProvider = new PairFactory(scopedMultiProvider, primaryForPairProvider, 0);
		primaryForBinaryProvider = primaryForPairProvider;
		scopedBinaryProvider = DoubleCheck.provider(new BinaryFactory(pairProvider, primaryForBinaryProvider, 0));
		scopedDependentProvider = DoubleCheck.provider(new DependentFactory(scopedBinaryProvider, 18));
		// Wrapped with SingleCheck, not DoubleCheck. This one wrapper is shared by the exception
		// handler, scheduler, synclet, constraint, sync, account-sources and uncaught-exception
		// factories.
		lazyDefaultsProvider = SingleCheck.provider(LazyDefaults.INSTANCE);
		alternateSimpleScopedProvider = DoubleCheck.provider(new SimpleFactory(4));
		primaryForForwardingProvider = primaryForBinaryProvider;
		forwardingProvider = new ForwardingFactory(primaryForForwardingProvider);
		primaryForWideProvider = primaryForForwardingProvider;
		// A second SwitchingFactory stacked on scopedLinkedProvider, which is itself a
		// SwitchingFactory over linkedProvider. The value therefore reaches linkedProvider through
		// two DoubleCheck wrappers.
		scopedLinkedSwitchProvider = DoubleCheck.provider(new SwitchingFactory(scopedLinkedProvider, 2));
		combinedProvider = new CombinedFactory(defaultProvider, derivedProvider);
		scopedWideProvider = DoubleCheck.provider(new WideFactory(alternateSimpleScopedProvider, scopedLinkedProvider, forwardingProvider,
				compositeProvider, primaryForWideProvider, primaryForWideProvider, scopedLinkedSwitchProvider, combinedProvider, 1,
				(byte[]) null));
		primaryForScopedPairProvider = primaryForWideProvider;
		// Same PairFactory class as pairProvider, but fed by the wide provider instead of the
		// multi provider.
		wideBackedPairProvider = new PairFactory(scopedWideProvider, primaryForScopedPairProvider, 2);
		scopedTernaryProvider = DoubleCheck.provider(new TernaryFactory(wideBackedPairProvider, primaryForScopedPairProvider, linkedProvider, 2));
		// The exception handler graph is circular. exceptionHandlerProvider depends on this
		// delegate, sits in exceptionHandlerSetProvider, and that set is an input of the handler
		// the delegate will point to.
		exceptionHandlerDelegate = new DelegateFactory();
		exceptionHandlerProvider = new DependentFactory(exceptionHandlerDelegate, 17);
		// The presized capacities match the adds that follow: one element provider and no
		// collection providers.
		List exceptionHandlerElements = FactoryUtils.newPresizedList(1);
		List exceptionHandlerCollections = FactoryUtils.newPresizedList(0);
		exceptionHandlerElements.add(exceptionHandlerProvider);
		exceptionHandlerSetProvider = new ListHandle(exceptionHandlerElements, exceptionHandlerCollections);
		primaryForHandlerProvider = primaryForScopedPairProvider;
		primaryForHandlerAliasProvider = primaryForHandlerProvider;
		// The DoubleCheck wrapper around this WideFactory becomes the delegate's target. Every
		// path through exceptionHandlerDelegate therefore ends at this one wrapper.
		Provider exceptionHandler = DoubleCheck.provider(new WideFactory(scopedDependentProvider, lazyDefaultsProvider,
				scopedTernaryProvider, exceptionHandlerSetProvider, primaryForHandlerAliasProvider, defaultProvider, defaultProvider,
				primaryForHandlerAliasProvider, 4, (int[]) null));
		// The delegate was handed out before its target existed; wire it up now.
		DelegateFactory.set((DelegateFactory) exceptionHandlerDelegate, exceptionHandler);
		// The shared ListHandle.EMPTY is passed wherever a set or map input has no contributions.
		// In a few calls it is cast to Provider to fit the parameter type.
		Factory emptySet = ListHandle.EMPTY;
		registryFactoryProvider = new RegistryFactory(emptySet);
		// Built after the delegate's target is set. The registry reads exceptionHandlerDelegate
		// together with the registry factory and the empty set.
		registryProvider = SingleCheck.provider(new TernaryFactory(exceptionHandlerDelegate, registryFactoryProvider, emptySet, 12));
		primaryForTracingProvider = primaryForHandlerAliasProvider;
		// Wraps the constructor's holder. It is the most widely used input below, feeding the
		// activity callbacks, constraint, state, account, work and upgrade factories.
		contextProvider = new ContextProviderFactory(contextHolder);
		contextBoundProvider = new ContextBoundFactory(contextProvider, defaultProvider);
		failureModeDefaultsProvider = new WrappingFactory(FailureModeDefaults.INSTANCE);
		// Registered below as the startup task "Set BlockableFutures failure mode".
		blockableFuturesFailureModeProvider = new SwitchingFactory(failureModeDefaultsProvider, 0);
		// Four renames of PRIMARY. tracingConfigProvider therefore receives the same PRIMARY
		// provider in four slots, plus the empty set.
		tracingPrimaryProvider = primaryForTracingProvider;
		tracingPrimaryAliasProvider = tracingPrimaryProvider;
		tracingPrimaryBindingProvider = tracingPrimaryAliasProvider;
		tracingPrimarySourceProvider = tracingPrimaryBindingProvider;
		tracingConfigProvider = new MultiFactory(tracingPrimarySourceProvider, tracingPrimarySourceProvider,
				tracingPrimarySourceProvider, tracingPrimarySourceProvider, (Provider) emptySet, 3, (short[]) null);
		// This one wrapper is shared by callbackProvider here and by eventBus further down.
		scopedCallbackDefaultsProvider = DoubleCheck.provider(CallbackDefaults.INSTANCE);
		callbackProvider = new SwitchingFactory(scopedCallbackDefaultsProvider, 20);
		List callbackElements = FactoryUtils.newPresizedList(1);
		List callbackCollections = FactoryUtils.newPresizedList(0);
		callbackElements.add(callbackProvider);
		callbackSetProvider = new ListHandle(callbackElements, callbackCollections);
		// Both of these reach the registry only through registryProvider, so they see the same
		// SingleCheck wrapper.
		registryDependentProvider = new DependentFactory(registryProvider, 19);
		wrappedRegistryDependentProvider = new WrappingFactory(registryDependentProvider);
		primaryForLifecycleProvider = tracingPrimarySourceProvider;
		// Registered as the "ActivityLifecycleCallbacks" startup task. Its inputs are
		// contextProvider, the empty set, the one-element callback set, the wrapped registry
		// dependent, the context-bound provider and PRIMARY.
		activityLifecycleCallbacksProvider = new ActivityLifecycleCallbacksFactory(contextProvider, emptySet, callbackSetProvider,
				wrappedRegistryDependentProvider, contextBoundProvider, primaryForLifecycleProvider);
		// Registered as the "SslGuard" startup task. Its only input is contextProvider.
		sslGuardProvider = new DependentFactory(contextProvider, 13);
		primaryForDefaultTracingProvider = primaryForLifecycleProvider;
		defaultTracingPrimaryProvider = primaryForDefaultTracingProvider;
		defaultTracingPrimarySourceProvider = defaultTracingPrimaryProvider;
		// Registered as "DefaultTracingConfig". Seven of its eight provider slots are PRIMARY
		// through the default tracing alias chain, and the fifth is the empty set.
		defaultTracingConfigProvider = new WideFactory(defaultTracingPrimarySourceProvider, defaultTracingPrimarySourceProvider,
				defaultTracingPrimarySourceProvider, defaultTracingPrimarySourceProvider, (Provider) emptySet,
				defaultTracingPrimarySourceProvider, defaultTracingPrimarySourceProvider, defaultTracingPrimarySourceProvider, 5,
				(boolean[]) null);
		secondaryProvider = RootProviders.SECONDARY;
		secondaryAliasProvider = secondaryProvider;
		primaryForAggregateProvider = defaultTracingPrimarySourceProvider;
		defaultSwitchProvider = new SwitchingFactory(defaultProvider, 10);
		List defaultSwitchElements = FactoryUtils.newPresizedList(0);
		// Like constraintCheckerSetProvider and accountDataSetProvider, this set puts its only
		// provider in the second list and leaves the first list empty.
		List defaultSwitchCollections = FactoryUtils.newPresizedList(1);
		defaultSwitchCollections.add(defaultSwitchProvider);
		defaultSwitchSetProvider = new ListHandle(defaultSwitchElements, defaultSwitchCollections);
		// A third SimpleFactory, built with 2 alongside the ones built with 3 and 4. Each is
		// wrapped separately, so the three are distinct providers.
		auxiliarySimpleScopedProvider = DoubleCheck.provider(new SimpleFactory(2));
		primaryForIndexedProvider = primaryForAggregateProvider;
		indexedDependentProvider = new IndexedDependentFactory(primaryForIndexedProvider, 1);
		primaryForSourceProvider = primaryForIndexedProvider;
		sourceProvider = new SourceFactory(primaryForSourceProvider);
		// Takes ten providers: DoubleCheck wrappers, plain factories and PRIMARY twice. Its
		// wrapper feeds only aggregatePairProvider.
		scopedAggregateProvider = DoubleCheck.provider(new AggregateFactory(auxiliarySimpleScopedProvider, scopedLinkedProvider,
				indexedDependentProvider, sourceProvider, forwardingProvider, compositeProvider, primaryForSourceProvider,
				primaryForSourceProvider, scopedLinkedSwitchProvider, derivedProvider));
		primaryForAggregatePairProvider = primaryForSourceProvider;
		aggregatePairProvider = new PairFactory(scopedAggregateProvider, primaryForAggregatePairProvider, 1);
		// The most shared wrapper in the graph. The state, service registry, work scheduler,
		// synclet, account, sync, account manager, work configuration and upgrade factories all
		// receive it.
		scopedAggregateTernaryProvider = DoubleCheck.provider(new TernaryFactory(aggregatePairProvider, primaryForAggregatePairProvider,
				linkedProvider, 1));
		scopedDefaultSetBinaryProvider = DoubleCheck.provider(new BinaryFactory(defaultSwitchSetProvider, scopedAggregateTernaryProvider,
				7, null));
		primaryForPairTernaryProvider = primaryForAggregatePairProvider;
		// Built over the unwrapped pairProvider from the top. Like the other two TernaryFactory
		// pair chains, it takes linkedProvider as its third input.
		scopedPairTernaryProvider = DoubleCheck.provider(new TernaryFactory(pairProvider, primaryForPairTernaryProvider, linkedProvider, 0));
		primaryForStateProvider = primaryForPairTernaryProvider;
		scopedStateTernaryProvider = DoubleCheck.provider(new TernaryFactory(scopedAggregateTernaryProvider, scopedPairTernaryProvider,
				primaryForStateProvider, 5, (float[]) null));
		scopedStateSwitchProvider = DoubleCheck.provider(new SwitchingFactory(scopedStateTernaryProvider, 14));
		// SingleCheck-wrapped. It combines the switch over the state ternary with that ternary
		// itself, so both of its inputs lead back to the same DoubleCheck wrapper.
		stateBinaryProvider = SingleCheck.provider(new BinaryFactory(scopedStateSwitchProvider, scopedStateTernaryProvider, 9, null));
		observingProvider = new ObservingFactory(stateBinaryProvider);
		// DependentFactory over contextProvider with 15, wrapped by SingleCheck. The one with 14
		// two lines down is wrapped by DoubleCheck instead, and the two feed different consumers.
		contextDependentProvider = SingleCheck.provider(new DependentFactory(contextProvider, 15));
		contextStateProvider = new ContextStateFactory(contextProvider, scopedAggregateTernaryProvider, contextDependentProvider);
		scopedContextDependentProvider = DoubleCheck.provider(new DependentFactory(contextProvider, 14));
		scopedObservingTernaryProvider = DoubleCheck.provider(new TernaryFactory(observingProvider, contextStateProvider,
				scopedContextDependentProvider, 6, (float[]) null));
		// The observer, bridge, tracker, monitor, aggregator and coordinator factories form a
		// chain in which each later one receives earlier ones. Only the ternary built from the
		// coordinator is DoubleCheck-wrapped.
		stateObserverProvider = new StateObserverFactory(contextProvider, stateBinaryProvider, scopedObservingTernaryProvider);
		stateBridgeProvider = new StateBridgeFactory(stateBinaryProvider, stateObserverProvider);
		stateTrackerProvider = new StateTrackerFactory(scopedPairTernaryProvider, contextDependentProvider);
		stateMonitorProvider = new StateMonitorFactory(scopedAggregateTernaryProvider, contextDependentProvider, stateTrackerProvider);
		primaryForStateAggregatorProvider = primaryForStateProvider;
		stateAggregatorProvider = new StateAggregatorFactory(stateMonitorProvider, primaryForStateAggregatorProvider, emptySet,
				stateBinaryProvider);
		stateCoordinatorProvider = new StateCoordinatorFactory(primaryForStateAggregatorProvider, stateBridgeProvider,
				stateBinaryProvider, stateAggregatorProvider);
		scopedCoordinatorTernaryProvider = DoubleCheck.provider(new TernaryFactory(stateCoordinatorProvider, contextStateProvider,
				scopedContextDependentProvider, 7, (float[]) null));
		stateControllerProvider = new StateControllerFactory(scopedCoordinatorTernaryProvider, scopedStateTernaryProvider,
				scopedStateSwitchProvider);
		controllerBindingProvider = new ControllerBindingFactory(stateControllerProvider, scopedTernaryProvider);
		// stateTrackerProvider is wrapped twice by SwitchingFactory: here with 16 and further down
		// with 15. Each wrapper goes into its own one-element set, and both sets reach
		// lifecycleDispatcherProvider.
		stateTrackerSwitchProvider = new SwitchingFactory(stateTrackerProvider, 16);
		List stateTrackerElements = FactoryUtils.newPresizedList(1);
		List stateTrackerCollections = FactoryUtils.newPresizedList(0);
		stateTrackerElements.add(stateTrackerSwitchProvider);
		stateTrackerSetProvider = new ListHandle(stateTrackerElements, stateTrackerCollections);
		primaryForBoundPairProvider = primaryForStateAggregatorProvider;
		// This one wrapper is shared by the sync runner, both bound sync-manager pairs, the sync
		// worker and the sync initializer.
		scopedBoundPairProvider = DoubleCheck.provider(new BoundPairFactory(primaryForBoundPairProvider, contextBoundProvider, 4));
		contextReaderProvider = new ContextReaderFactory(contextProvider);
		// getContextService returns this wrapper's value, and the service registry receives the
		// same wrapper.
		contextServiceProvider = DoubleCheck.provider(new SwitchingFactory(contextProvider, 19));
		primaryForSchedulerProvider = primaryForBoundPairProvider;
		schedulerProvider = new SchedulerFactory(primaryForSchedulerProvider);
		scopedSchedulerBinaryProvider = DoubleCheck.provider(new BinaryFactory(lazyDefaultsProvider, schedulerProvider, 3, null));
		// Capacity 1 matches the single put. The bindings map below repeats the same key with
		// different defaults.
		MapBuilder mainProcessServices = new MapBuilder(1, null);
		mainProcessServices.put("main_process_service_key", MainProcessServiceDefaults.INSTANCE);
		mainProcessServicesMapProvider = FactoryUtils.providerMapOf(mainProcessServices);
		MapBuilder mainProcessBindings = new MapBuilder(1, null);
		mainProcessBindings.put("main_process_service_key", MainProcessBindingDefaults.INSTANCE);
		mainProcessBindingsMapProvider = FactoryUtils.providerMapOf(mainProcessBindings);
		primaryForProcessInfoProvider = primaryForSchedulerProvider;
		// Read both by eventBus and by the service registry.
		processInfoProvider = new ProcessInfoFactory(contextProvider, primaryForProcessInfoProvider);
		// Constructed exactly once here with no wrapper; the object itself is the shared instance.
		eventBus = new EventBus(contextProvider, scopedCallbackDefaultsProvider, scopedTernaryProvider, processInfoProvider);
		eventBusHolderProvider = InstanceProviders.of(new MapBuilder(eventBus));
		// injectMembers reads this DoubleCheck wrapper, which reaches eventBus through the holder
		// provider.
		injectedDependencyProvider = DoubleCheck.provider(new DependentFactory(eventBusHolderProvider, 1));
		// Takes eleven providers from the context, scheduler, main-process map, event bus, process
		// info and state sections, so it has to follow all of them. The sync manager, account
		// manager and upgrade task read this one wrapper.
		serviceRegistryProvider = DoubleCheck.provider(new ServiceRegistryFactory(contextProvider, contextReaderProvider,
				contextServiceProvider, scopedSchedulerBinaryProvider, mainProcessServicesMapProvider, mainProcessBindingsMapProvider,
				injectedDependencyProvider, processInfoProvider, scopedAggregateTernaryProvider, scopedPairTernaryProvider,
				contextBoundProvider));
		// Created before the sync factories because the sync manager, the delegate wrapper and the
		// account-wipeout synclet all take it before the dispatcher exists.
		lifecycleDispatcherDelegate = new DelegateFactory();
		wrappedLifecycleDispatcherProvider = new WrappingFactory(lifecycleDispatcherDelegate);
		primaryForSyncletProvider = primaryForProcessInfoProvider;
		syncletPrimaryProvider = primaryForSyncletProvider;
		workSchedulerProvider = DoubleCheck.provider(new WorkSchedulerFactory(contextProvider, scopedAggregateTernaryProvider,
				contextBoundProvider, lazyDefaultsProvider));
		secondaryForSyncletProvider = secondaryAliasProvider;
		// The process-reaper synclet depends only on SECONDARY, reached through two aliases.
		processReaperLogCollectorSyncletProvider = new DependentFactory(secondaryForSyncletProvider, 8);
		accountSourcesDelegate = new DelegateFactory();
		accountProvidersDelegate = new DelegateFactory();
		scopedSyncletDefaultsProvider = DoubleCheck.provider(SyncletDefaults.INSTANCE);
		// Built while its three delegate inputs (dispatcher, account sources and account
		// providers) have no targets yet; all three are set later in this constructor.
		accountWipeoutWideProvider = new WideFactory(lazyDefaultsProvider, lifecycleDispatcherDelegate, accountSourcesDelegate,
				accountProvidersDelegate, scopedTernaryProvider, scopedAggregateTernaryProvider, stateMonitorProvider,
				scopedSyncletDefaultsProvider, 0);
		tikTokAccountWipeoutSyncletProvider = new SwitchingFactory(accountWipeoutWideProvider, 17);
		// Capacity 2 matches the two string-keyed synclet entries.
		MapBuilder synclets = new MapBuilder(2, null);
		synclets.put("ProcessReaperLogCollectorSynclet", processReaperLogCollectorSyncletProvider);
		synclets.put("TikTokAccountWipeoutSynclet", tikTokAccountWipeoutSyncletProvider);
		syncletMapProvider = FactoryUtils.providerMapOf(synclets);
		// Each sync constraint gets its own DoubleCheck wrapper. The network-connected and
		// network-unmetered entries share contextConstraintProvider and differ only in the int
		// passed to BoundPairFactory.
		onChargerConstraintProvider = DoubleCheck.provider(new DependentFactory(contextProvider, 16));
		contextConstraintProvider = new ContextConstraintFactory(contextProvider);
		onNetworkConnectedConstraintProvider = DoubleCheck.provider(new BoundPairFactory(contextProvider, contextConstraintProvider, 5,
				null));
		onNetworkUnmeteredConstraintProvider = DoubleCheck.provider(new BoundPairFactory(contextProvider, contextConstraintProvider, 6,
				null));
		// Three entries keyed by SyncConstraint, matching the capacity passed to MapBuilder.
		MapBuilder constraints = new MapBuilder(3, null);
		constraints.put(SyncConstraint.ON_CHARGER, onChargerConstraintProvider);
		constraints.put(SyncConstraint.ON_NETWORK_CONNECTED, onNetworkConnectedConstraintProvider);
		constraints.put(SyncConstraint.ON_NETWORK_UNMETERED, onNetworkUnmeteredConstraintProvider);
		syncConstraintMapProvider = FactoryUtils.providerMapOf(constraints);
		// Reused by the constraint handler, account store, upgrade task and upgrade runner.
		constraintTrackerProvider = new ConstraintTrackerFactory(lazyDefaultsProvider, scopedTernaryProvider);
		primaryForConstraintProvider = syncletPrimaryProvider;
		scopedContextConstraintProvider = DoubleCheck.provider(new DependentFactory(contextProvider, 11));
		constraintPrimaryProvider = primaryForConstraintProvider;
		constraintPrimarySourceProvider = constraintPrimaryProvider;
		constraintCheckerProvider = new ConstraintCheckerFactory(scopedContextConstraintProvider, constraintPrimarySourceProvider,
				lazyDefaultsProvider, scopedTernaryProvider, constraintPrimarySourceProvider, constraintPrimarySourceProvider);
		constraintCheckerPairProvider = new BoundPairFactory(constraintPrimarySourceProvider, constraintCheckerProvider, 11);
		List constraintCheckerElements = FactoryUtils.newPresizedList(0);
		List constraintCheckerCollections = FactoryUtils.newPresizedList(1);
		constraintCheckerCollections.add(constraintCheckerPairProvider);
		// The single BoundPairFactory goes into the collections list; the elements list stays
		// empty.
		constraintCheckerSetProvider = new ListHandle(constraintCheckerElements, constraintCheckerCollections);
		// The local has the concrete type and is passed as-is to the sync runner and sync manager.
		// The sync worker factory receives it cast to Provider, and the field holds this same
		// object.
		ConstraintHandlerFactory constraintHandler = new ConstraintHandlerFactory(constraintTrackerProvider, emptySet, emptySet,
				constraintCheckerSetProvider, emptySet, emptySet);
		constraintHandlerProvider = constraintHandler;
		primaryForAccountProvider = constraintPrimarySourceProvider;
		accountPrimaryProvider = primaryForAccountProvider;
		// The account block chains BinaryFactory wrappers. The context/PRIMARY binary feeds the
		// next binary, the pair and the dependent, and all of them end in
		// scopedAccountTernaryProvider.
		scopedAccountContextProvider = DoubleCheck.provider(new BinaryFactory(contextProvider, accountPrimaryProvider, 14, null));
		scopedAccountBinaryProvider = DoubleCheck.provider(new BinaryFactory(scopedAccountContextProvider, contextProvider, 13));
		scopedAccountPairProvider = DoubleCheck.provider(new BinaryFactory(scopedAccountBinaryProvider, scopedAccountContextProvider, 12,
				null));
		scopedAccountDependentProvider = DoubleCheck.provider(new DependentFactory(scopedAccountContextProvider, 3));
		scopedAccountTernaryProvider = DoubleCheck.provider(new TernaryFactory(accountPrimaryProvider, scopedAccountPairProvider,
				scopedAccountDependentProvider, 9, (float[]) null));
		MapBuilder syncPolicies = new MapBuilder(1, null);
		syncPolicies.put(SyncPolicy.class, SyncPolicyDefaults.INSTANCE);
		// Built with mapOf rather than providerMapOf and keyed by a Class object, with one entry
		// matching the capacity.
		syncPolicyMapProvider = FactoryUtils.mapOf(syncPolicies);
		wrappedDefaultProvider = new WrappingFactory(defaultProvider);
		accountPrimaryAliasProvider = accountPrimaryProvider;
		accountPrimaryBindingProvider = accountPrimaryAliasProvider;
		accountPrimarySourceProvider = accountPrimaryBindingProvider;
		// PRIMARY fills three of its five slots; the other two are the shared ternary and the
		// DoubleCheck context constraint.
		accountDataProvider = new AccountDataFactory(accountPrimarySourceProvider, accountPrimarySourceProvider, scopedTernaryProvider,
				accountPrimarySourceProvider, scopedContextConstraintProvider);
		accountDataBinaryProvider = new BinaryFactory(accountPrimarySourceProvider, accountDataProvider, 15, null);
		List accountDataElements = FactoryUtils.newPresizedList(0);
		List accountDataCollections = FactoryUtils.newPresizedList(1);
		accountDataCollections.add(accountDataBinaryProvider);
		accountDataSetProvider = new ListHandle(accountDataElements, accountDataCollections);
		// Joins the constraint tracker with the account-data set. It is used by the account-wide
		// factory and by the periodic worker.
		accountStoreProvider = new AccountStoreFactory(constraintTrackerProvider, emptySet, accountDataSetProvider);
		primaryForSyncManagerProvider = accountPrimarySourceProvider;
		// Another WideFactory constructor, chosen by the int and the (char[]) null. The sync
		// runner and the sync worker read this account-wide wrapper.
		scopedAccountWideProvider = DoubleCheck.provider(new WideFactory(contextProvider, scopedAccountTernaryProvider,
				syncPolicyMapProvider, scopedTernaryProvider, wrappedDefaultProvider, primaryForSyncManagerProvider, accountStoreProvider,
				primaryForSyncManagerProvider, 2, (char[]) null));
		scopedSyncClockDefaultsProvider = DoubleCheck.provider(SyncClockDefaults.INSTANCE);
		syncClockProvider = new SyncClockFactory(scopedSyncClockDefaultsProvider);
		syncSchedulerPrimaryProvider = primaryForSyncManagerProvider;
		// Needs workSchedulerProvider and the clock, both assigned above, and is itself read by
		// the sync runner.
		syncSchedulerProvider = new SyncSchedulerFactory(lazyDefaultsProvider, workSchedulerProvider, syncClockProvider,
				scopedAggregateTernaryProvider, syncSchedulerPrimaryProvider);
		syncRunnerPrimaryProvider = syncSchedulerPrimaryProvider;
		syncRunnerPrimarySourceProvider = syncRunnerPrimaryProvider;
		// Receives constraintHandler directly and PRIMARY in three slots. Both the sync manager
		// and the sync worker take it.
		syncRunnerProvider = new SyncRunnerFactory(contextProvider, scopedAccountWideProvider, syncSchedulerProvider, scopedTernaryProvider,
				constraintHandler, syncRunnerPrimarySourceProvider, scopedBoundPairProvider, syncRunnerPrimarySourceProvider,
				syncRunnerPrimarySourceProvider);
		syncManagerPrimaryProvider = syncRunnerPrimarySourceProvider;
		// Takes eighteen arguments, among them the wrapped dispatcher delegate (still unset here),
		// the synclet and constraint maps, and PRIMARY four times. Its wrapper is shared by two
		// bound pairs and by the sync worker.
		scopedSyncManagerProvider = DoubleCheck.provider(new SyncManagerFactory(lazyDefaultsProvider, contextProvider,
				scopedAggregateTernaryProvider, scopedTernaryProvider, contextBoundProvider, serviceRegistryProvider,
				wrappedLifecycleDispatcherProvider, syncManagerPrimaryProvider, syncManagerPrimaryProvider, workSchedulerProvider,
				syncletMapProvider, defaultProvider, syncConstraintMapProvider, constraintHandler, syncRunnerProvider,
				syncManagerPrimaryProvider, defaultProvider, syncManagerPrimaryProvider));
		syncManagerBoundProvider = new BoundPairFactory(scopedBoundPairProvider, scopedSyncManagerProvider, 8);
		primaryForDependentProvider = syncManagerPrimaryProvider;
		scopedPrimaryDependentProvider = DoubleCheck.provider(new DependentFactory(primaryForDependentProvider, 7));
		primaryDependentSwitchProvider = new SwitchingFactory(scopedPrimaryDependentProvider, 13);
		// Each list gets one add. The switch over the primary dependent goes in the elements list,
		// and the bound sync-manager pair goes in the collections list.
		List syncManagerElements = FactoryUtils.newPresizedList(1);
		List syncManagerCollections = FactoryUtils.newPresizedList(1);
		syncManagerCollections.add(syncManagerBoundProvider);
		syncManagerElements.add(primaryDependentSwitchProvider);
		syncManagerSetProvider = new ListHandle(syncManagerElements, syncManagerCollections);
		// Takes the unset dispatcher delegate. It and the wrappers built from it end up in
		// delegateWrapperSetProvider, an input of the dispatcher, which closes one of the
		// dispatcher's cycles.
		delegateWrapperProvider = new DelegateWrapperFactory(lifecycleDispatcherDelegate);
		primaryForDelegateWrapperProvider = primaryForDependentProvider;
		scopedDelegateWrapperProvider = DoubleCheck.provider(new TernaryFactory(delegateWrapperProvider, primaryForDelegateWrapperProvider,
				scopedSchedulerBinaryProvider, 4, (float[]) null));
		delegateWrapperSwitchProvider = new SwitchingFactory(scopedDelegateWrapperProvider, 4);
		// Same inputs as syncManagerBoundProvider, but a separate BoundPairFactory with 7 instead
		// of 8, placed in a different set.
		syncManagerSecondaryBoundProvider = new BoundPairFactory(scopedBoundPairProvider, scopedSyncManagerProvider, 7);
		primaryDependentSecondarySwitchProvider = new SwitchingFactory(scopedPrimaryDependentProvider, 12);
		// Two element providers and one collection provider, matching the three adds below.
		List delegateWrapperElements = FactoryUtils.newPresizedList(2);
		List delegateWrapperCollections = FactoryUtils.newPresizedList(1);
		delegateWrapperElements.add(delegateWrapperSwitchProvider);
		delegateWrapperCollections.add(syncManagerSecondaryBoundProvider);
		delegateWrapperElements.add(primaryDependentSecondarySwitchProvider);
		delegateWrapperSetProvider = new ListHandle(delegateWrapperElements, delegateWrapperCollections);
		stateTrackerSecondarySwitchProvider = new SwitchingFactory(stateTrackerProvider, 15);
		List stateTrackerSecondaryElements = FactoryUtils.newPresizedList(1);
		List stateTrackerSecondaryCollections = FactoryUtils.newPresizedList(0);
		stateTrackerSecondaryElements.add(stateTrackerSecondarySwitchProvider);
		stateTrackerSecondarySetProvider = new ListHandle(stateTrackerSecondaryElements, stateTrackerSecondaryCollections);
		// scopedPrimaryDependentProvider is wrapped by three SwitchingFactory objects, with 13, 12
		// and 11, and each wrapper is put into a different set.
		primaryDependentTertiarySwitchProvider = new SwitchingFactory(scopedPrimaryDependentProvider, 11);
		List primaryDependentElements = FactoryUtils.newPresizedList(1);
		List primaryDependentCollections = FactoryUtils.newPresizedList(0);
		primaryDependentElements.add(primaryDependentTertiarySwitchProvider);
		primaryDependentSetProvider = new ListHandle(primaryDependentElements, primaryDependentCollections);
		// Gathers the state controller, the two shared ternaries and five sets. The sync-manager
		// and delegate-wrapper sets among them hold providers that reach
		// lifecycleDispatcherDelegate.
		lifecycleDispatcherProvider = new LifecycleDispatcherFactory(stateControllerProvider, scopedAggregateTernaryProvider,
				scopedTernaryProvider, stateTrackerSetProvider, syncManagerSetProvider, delegateWrapperSetProvider,
				stateTrackerSecondarySetProvider, emptySet);
		// The delegate is set to this DoubleCheck wrapper on the next line. From then on, every
		// earlier holder of the delegate reaches this one wrapper.
		Provider lifecycleDispatcher = DoubleCheck.provider(new BinaryFactory(controllerBindingProvider, lifecycleDispatcherProvider, 10,
				null));
		DelegateFactory.set((DelegateFactory) lifecycleDispatcherDelegate, lifecycleDispatcher);
		scopedContextStateBinaryProvider = DoubleCheck.provider(new BinaryFactory(contextStateProvider, scopedContextDependentProvider, 8,
				null));
		// Used raw by the account manager. Wrapped in a BinaryFactory with contextProvider, it
		// also serves the accounts indexed provider and both upgrade factories.
		accountsContextProvider = new AccountsContextFactory(contextProvider);
		scopedAccountsContextProvider = DoubleCheck.provider(new BinaryFactory(contextProvider, accountsContextProvider, 16, null));
		accountsIndexedProvider = new IndexedDependentFactory(scopedAccountsContextProvider, 0);
		// Reads the dispatcher delegate, which is already set at this point, and becomes the
		// target of accountSourcesDelegate.
		Provider accountSources = DoubleCheck.provider(new LargeFactory(scopedDefaultSetBinaryProvider, lifecycleDispatcherDelegate,
				scopedContextStateBinaryProvider, lazyDefaultsProvider, primaryDependentSetProvider, accountsIndexedProvider,
				scopedTernaryProvider, 0));
		DelegateFactory.set((DelegateFactory) accountSourcesDelegate, accountSources);
		// Built over accountSourcesDelegate, so it can only be created after that delegate has its
		// target; it then becomes the target of accountProvidersDelegate.
		SwitchingFactory accountProviders = new SwitchingFactory(accountSourcesDelegate, 8);
		DelegateFactory.set((DelegateFactory) accountProvidersDelegate, accountProviders);
		tikTokAccountProvidersProvider = new SwitchingFactory(accountProvidersDelegate, 9);
		homePermissionsProvider = new DependentFactory(contextProvider, 12);
		// Exactly two entries: the account-providers switch over accountProvidersDelegate and a
		// DependentFactory over contextProvider. Both the upgrade task and the upgrade runner read
		// this map.
		MapBuilder accountInitializers = new MapBuilder(2, null);
		accountInitializers.put("TikTok AccountProviders", tikTokAccountProvidersProvider);
		accountInitializers.put("Home Permissions", homePermissionsProvider);
		accountInitializerMapProvider = FactoryUtils.providerMapOf(accountInitializers);
		wrappedSyncDefaultsProvider = new WrappingFactory(SyncDefaults.INSTANCE);
		// Read here through the binding factory for the account manager, and directly by the sync
		// worker.
		accountProviderFactoryProvider = new AccountProviderFactory(wrappedSyncDefaultsProvider);
		accountProviderBindingProvider = new AccountProviderBindingFactory(accountProviderFactoryProvider);
		primaryForAccountManagerProvider = primaryForDelegateWrapperProvider;
		accountManagerProvider = new AccountManagerFactory(contextProvider, scopedAggregateTernaryProvider, serviceRegistryProvider,
				accountsContextProvider, accountProviderBindingProvider, primaryForAccountManagerProvider);
		primaryForAccountRequirementProvider = primaryForAccountManagerProvider;
		// Receives PRIMARY twice. The SingleCheck binary around it is read by the work
		// configuration source and by singleAccountRequirementDependentProvider.
		accountRequirementProvider = new AccountRequirementFactory(primaryForAccountRequirementProvider,
				primaryForAccountRequirementProvider);
		singleAccountRequirementProvider = SingleCheck.provider(new BinaryFactory(accountRequirementProvider,
				scopedAggregateTernaryProvider, 17));
		// Wraps forwardingProvider and the SimpleFactory built with 4. The resulting switch
		// wrapper is one of the work configuration source's inputs.
		scopedForwardingBinaryProvider = DoubleCheck.provider(new BinaryFactory(forwardingProvider, alternateSimpleScopedProvider, 2,
				null));
		scopedForwardingSwitchProvider = DoubleCheck.provider(new SwitchingFactory(scopedForwardingBinaryProvider, 18));
		syncWorkerDelegate = new DelegateFactory();
		// The periodic worker path starts here, with the still-unset syncWorkerDelegate as its
		// first input. It also takes the account-wide wrapper, the runner, constraintHandler cast
		// to Provider, and PRIMARY.
		syncWorkerWideProvider = new WideFactory(syncWorkerDelegate, scopedAccountWideProvider, syncRunnerProvider, scopedTernaryProvider,
				contextBoundProvider, (Provider) constraintHandler, primaryForAccountRequirementProvider, scopedBoundPairProvider, 3,
				(short[]) null);
		syncPeriodicWorkerProvider = new BoundPairFactory(syncWorkerWideProvider, accountStoreProvider, 10, null);
		MapBuilder workerProviders = new MapBuilder(1, null);
		// The worker map and the policy map below use the same class-name string as their only
		// key; one is built with providerMapOf and the other with mapOf.
		workerProviders.put("com.google.apps.tiktok.sync.impl.workmanager.SyncPeriodicWorker", syncPeriodicWorkerProvider);
		syncPeriodicWorkerMapProvider = FactoryUtils.providerMapOf(workerProviders);
		MapBuilder workerPolicies = new MapBuilder(1, null);
		workerPolicies.put("com.google.apps.tiktok.sync.impl.workmanager.SyncPeriodicWorker", SyncWorkerDefaults.INSTANCE);
		syncPeriodicWorkerPolicyMapProvider = FactoryUtils.mapOf(workerPolicies);
		primaryForWorkerProvider = primaryForAccountRequirementProvider;
		// Combines the worker map, the registry, the policy map and PRIMARY twice. It is the only
		// element of workerFactorySetProvider.
		workerFactoryEntryProvider = new MultiFactory(syncPeriodicWorkerMapProvider, registryProvider, syncPeriodicWorkerPolicyMapProvider,
				primaryForWorkerProvider, primaryForWorkerProvider, 2, (char[]) null);
		List workerFactoryElements = FactoryUtils.newPresizedList(1);
		List workerFactoryCollections = FactoryUtils.newPresizedList(0);
		workerFactoryElements.add(workerFactoryEntryProvider);
		workerFactorySetProvider = new ListHandle(workerFactoryElements, workerFactoryCollections);
		scopedWorkerFactorySetProvider = DoubleCheck.provider(new SwitchingFactory(workerFactorySetProvider, 3));
		// Depends on the worker factory set, so it transitively reaches syncWorkerDelegate.
		// getWorkConfiguration returns the DependentFactory wrapper over this source.
		workConfigurationSourceProvider = DoubleCheck.provider(new WorkConfigurationSourceFactory(primaryForWorkerProvider,
				contextProvider, accountManagerProvider, scopedAggregateTernaryProvider, singleAccountRequirementProvider,
				scopedForwardingSwitchProvider, scopedWorkerFactorySetProvider));
		workConfigurationProvider = DoubleCheck.provider(new DependentFactory(workConfigurationSourceProvider, 4));
		workInitializerProvider = new WorkInitializerFactory(workConfigurationProvider, contextProvider);
		primaryForWorkInitializerProvider = primaryForWorkerProvider;
		// Needs the work initializer, which reads workConfigurationProvider, which reaches the
		// worker factory whose first input is syncWorkerDelegate. Setting the delegate to this
		// object closes that cycle.
		LargeFactory syncWorker = new LargeFactory(scopedBoundPairProvider, scopedSyncManagerProvider, contextBoundProvider,
				primaryForWorkInitializerProvider, workInitializerProvider, primaryForWorkInitializerProvider,
				accountProviderFactoryProvider, 3, (short[]) null);
		DelegateFactory.set((DelegateFactory) syncWorkerDelegate, syncWorker);
		// The only entry of the sync initializer map. It reads the same delegate as the periodic
		// worker path.
		tikTokSyncProvider = new BoundPairFactory(syncWorkerDelegate, scopedBoundPairProvider, 9, null);
		MapBuilder syncInitializers = new MapBuilder(1, null);
		syncInitializers.put("TikTok Sync", tikTokSyncProvider);
		syncInitializerMapProvider = FactoryUtils.providerMapOf(syncInitializers);
		// The upgrade task and the upgrade runner take the account map, the sync initializer map
		// and two empty sets in the same relative order. Both become inputs of the
		// "AfterPackageReplaced" startup task.
		upgradeTaskProvider = new UpgradeTaskFactory(contextProvider, contextBoundProvider, primaryForWorkInitializerProvider,
				accountInitializerMapProvider, syncInitializerMapProvider, emptySet, emptySet, scopedAggregateTernaryProvider,
				serviceRegistryProvider, registryProvider, constraintTrackerProvider, scopedAccountsContextProvider);
		scopedUpgradeDefaultsProvider = DoubleCheck.provider(UpgradeDefaults.INSTANCE);
		upgradeStateProvider = new UpgradeStateFactory(contextProvider, scopedAggregateTernaryProvider, scopedUpgradeDefaultsProvider);
		// Its own DoubleCheck wrapper, used only by the upgrade runner.
		scopedUpgradeStateProvider = DoubleCheck.provider(new BinaryFactory(contextProvider, upgradeStateProvider, 20, null));
		upgradeRunnerProvider = new UpgradeRunnerFactory(contextProvider, contextBoundProvider, primaryForWorkInitializerProvider,
				scopedTernaryProvider, scopedAggregateTernaryProvider, constraintTrackerProvider, accountsIndexedProvider,
				accountInitializerMapProvider, syncInitializerMapProvider, emptySet, emptySet, scopedUpgradeStateProvider,
				scopedAccountsContextProvider);
		secondaryForUpgradeProvider = secondaryForSyncletProvider;
		upgradeSecondaryProvider = secondaryForUpgradeProvider;
		// Four of its seven provider slots hold SECONDARY through upgradeSecondaryProvider.
		afterPackageReplacedProvider = new LargeFactory(contextBoundProvider, upgradeSecondaryProvider, upgradeSecondaryProvider,
				upgradeTaskProvider, upgradeRunnerProvider, upgradeSecondaryProvider, upgradeSecondaryProvider, 2, (char[]) null);
		// Six string-keyed entries, matching the capacity. startupListenersProvider is the only
		// provider built from the resulting map.
		MapBuilder startupTasks = new MapBuilder(6, null);
		startupTasks.put("Set BlockableFutures failure mode", blockableFuturesFailureModeProvider);
		startupTasks.put("TracingConfig", tracingConfigProvider);
		startupTasks.put("ActivityLifecycleCallbacks", activityLifecycleCallbacksProvider);
		startupTasks.put("SslGuard", sslGuardProvider);
		startupTasks.put("DefaultTracingConfig", defaultTracingConfigProvider);
		startupTasks.put("AfterPackageReplaced", afterPackageReplacedProvider);
		startupTaskMapProvider = FactoryUtils.providerMapOf(startupTasks);
		startupListenersProvider = new TernaryFactory(contextBoundProvider, defaultProvider, startupTaskMapProvider, 3, (float[]) null);
		loggingBackendProvider = new LoggingBackendFactory(emptySet);
		primaryForLoggingProvider = primaryForWorkInitializerProvider;
		loggingProvider = new BoundPairFactory(loggingBackendProvider, primaryForLoggingProvider, 12);
		// exceptionHandlerProvider, already the sole element of exceptionHandlerSetProvider, is
		// placed in a second, separate ListHandle here, so the uncaught-exception stage gets its
		// own set over the same provider.
		List uncaughtHandlerElements = FactoryUtils.newPresizedList(1);
		List uncaughtHandlerCollections = FactoryUtils.newPresizedList(0);
		uncaughtHandlerElements.add(exceptionHandlerProvider);
		uncaughtHandlerSetProvider = new ListHandle(uncaughtHandlerElements, uncaughtHandlerCollections);
		uncaughtExceptionHandlerProvider = new BinaryFactory(uncaughtHandlerSetProvider, lazyDefaultsProvider, 5);
		// Three stages, matching the capacity. scopedInitializationProvider pairs the resulting
		// map with PRIMARY.
		MapBuilder stages = new MapBuilder(3, null);
		stages.put(InitializationStage.STARTUP_LISTENERS, startupListenersProvider);
		stages.put(InitializationStage.LOGGING, loggingProvider);
		stages.put(InitializationStage.UNCAUGHT_EXCEPTION_HANDLER, uncaughtExceptionHandlerProvider);
		initializationStageMapProvider = FactoryUtils.mapOf(stages);
		scopedInitializationProvider = DoubleCheck.provider(new BinaryFactory(primaryForLoggingProvider, initializationStageMapProvider, 4,
				null));
		// Given the component itself while the constructor is still assigning fields.
		// getComponentHook reads it through the DoubleCheck wrapper on the next line.
		componentHookSourceProvider = new ComponentHookSource(this);
		componentHookProvider = DoubleCheck.provider(new DependentFactory(componentHookSourceProvider, 9));
		// scopedValueProvider, used by contextBoundHelper, reaches the account requirement through
		// two SingleCheck wrappers and one DoubleCheck wrapper.
		singleAccountRequirementDependentProvider = SingleCheck.provider(new DependentFactory(singleAccountRequirementProvider, 5));
		scopedValueProvider = DoubleCheck.provider(new BinaryFactory(contextProvider, singleAccountRequirementDependentProvider, 1));
		primaryForComponentKeyProvider = primaryForLoggingProvider;
		// The only entry of the component-key map, keyed by ComponentKey.class. It reads the
		// dispatcher delegate, already set above, together with PRIMARY.
		componentKeyBinaryProvider = new BinaryFactory(lifecycleDispatcherDelegate, primaryForComponentKeyProvider, 11, null);
		MapBuilder componentKeys = new MapBuilder(1, null);
		componentKeys.put(ComponentKey.class, componentKeyBinaryProvider);
		componentKeyMapProvider = FactoryUtils.providerMapOf(componentKeys);
		primaryForTerminalProvider = primaryForComponentKeyProvider;
		// Built after all five delegates have their targets.
		scopedTerminalLargeProvider = DoubleCheck.provider(new LargeFactory(lifecycleDispatcherDelegate, componentKeyMapProvider,
				defaultProvider, defaultProvider, (Provider) emptySet, scopedDelegateWrapperProvider, primaryForTerminalProvider, 1,
				(byte[]) null));
		scopedTerminalDefaultsProvider = DoubleCheck.provider(TerminalDefaults.INSTANCE);
	}

	/**
	 * Overwrites target.dependency on every call with the value of the DoubleCheck wrapper over
	 * the eventBus holder; whatever the target held before is replaced.
	 */
	@Override
	public final void injectMembers(InjectionTarget target)
	{
		target.dependency = (InjectedDependency) injectedDependencyProvider.get();
	}

	/**
	 * Returns a new builder on each call, seeded with this component through the self field.
	 */
	@Override
	public final ChildComponentBuilder childComponentBuilder()
	{
		return new ChildComponentBuilder(this.self);
	}

	/**
	 * Works like childComponentBuilder but for the nested builder type, with a fresh builder on
	 * each call.
	 */
	@Override
	public final NestedComponentBuilder nestedComponentBuilder()
	{
		return new NestedComponentBuilder(this.self);
	}

	/**
	 * Reads the hook through componentHookProvider, whose source was given this component in the
	 * constructor.
	 */
	@Override
	public final ComponentHook getComponentHook()
	{
		return (ComponentHook) componentHookProvider.get();
	}

	/**
	 * Creates a new RegistryWrapper on each call, but the registry inside comes from the
	 * SingleCheck wrapper shared with getComponentRegistry. The second argument is always null.
	 */
	@Override
	public final RegistryWrapper registryWrapper()
	{
		return new RegistryWrapper((ComponentRegistry) registryProvider.get(), null);
	}

	/**
	 * Builds a new helper on each call from the scoped value and the holder's value cast to
	 * Context. A value of another type throws ClassCastException here, and a null holder throws
	 * NullPointerException.
	 */
	public final ContextBoundHelper contextBoundHelper()
	{
		return new ContextBoundHelper(new MapBuilder((ScopedValue) scopedValueProvider.get()), (Context) contextHolder.value);
	}

	/**
	 * Returns the same registryProvider value that registryWrapper wraps.
	 */
	@Override
	public final ComponentRegistry getComponentRegistry()
	{
		return (ComponentRegistry) registryProvider.get();
	}

	/**
	 * Reads the DependentFactory wrapper over the work configuration source. That source depends
	 * on the worker factory set, whose path reaches syncWorkerDelegate, which the constructor has
	 * already set.
	 */
	@Override
	public final WorkConfiguration getWorkConfiguration()
	{
		return (WorkConfiguration) workConfigurationProvider.get();
	}

	/**
	 * Returns the same SharedSets.INSTANCE object as getSecondarySet, so both accessors hand
	 * callers one set.
	 */
	@Override
	public final Set getPrimarySet()
	{
		return SharedSets.INSTANCE;
	}

	@Override
	public final Set getSecondarySet()
	{
		return SharedSets.INSTANCE;
	}

	/**
	 * Returns the value from the DoubleCheck wrapper over SwitchingFactory(contextProvider, 19),
	 * the same wrapper the service registry receives.
	 */
	@Override
	public final ContextService getContextService()
	{
		return (ContextService) contextServiceProvider.get();
	}

	/**
	 * Returns a static constant and uses none of the providers built in the constructor.
	 */
	@Override
	public final StaticConfiguration getStaticConfiguration()
	{
		return StaticConfigurations.DEFAULT;
	}
}
