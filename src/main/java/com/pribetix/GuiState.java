/*
 * Per-layer event bus that adds itself to GuiRegistry's client or server state list according to
 * the effective side when created, and takes itself out again in clearListeners. Listener
 * registries are created lazily per event class by dispatch, post and getListenerMap, so any event
 * type can be posted or subscribed before anything else has used it.
 */
package com.pribetix;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

public class GuiState extends EventBus
{
  ArrayList<BusEvent> handlers = new ArrayList<>();

  public GuiState()
  {
    if (FMLCommonHandler.instance().getEffectiveSide().isClient())
      registerClient();
    else
      register();
  }

  private void register() {
    GuiRegistry.serverStates.add(this);
  }

  @SideOnly(Side.CLIENT)
  public void registerClient() {
    GuiRegistry.clientStates.add(this);
  }

  void dispatch(BusEvent event, boolean serverSide)
  {
    // The event's onDispatch hook runs before listeners receive it, unlike post, which skips it.
    event.onDispatch();
    if (!this.listeners.containsKey(event.getClass())) {
      this.listeners.put(event.getClass(), new EventListenerRegistry(event.getClass()));
    }
    this.listeners.get(event.getClass()).post(event);
  }

  @Override
  public void post(BusEvent event) {
    // Any exception from the registry or its listeners is swallowed, so a failure ends this post
    // without reaching the caller.
    try {
      Class<?> eventClass = event.getClass();
      if (!this.listeners.containsKey(eventClass)) {
        this.listeners.put(eventClass, new EventListenerRegistry(eventClass));
      }
      this.listeners.get(eventClass).post(event);
    }
    catch (Exception ignored)
    {
    }
  }

  public void clearListeners() {
    // Each registry's own listener list is emptied as well as the map, so registries handed out
    // earlier by getListenerMap stop delivering too.
    for (Object value : this.listeners.values()) {
      ((EventListenerRegistry)value).getListeners().clear();
    }
    this.listeners.clear();

    if (FMLCommonHandler.instance().getEffectiveSide().isClient())
      unregisterClient();
    else
      unregister();
  }

  private void unregister() {
    GuiRegistry.serverStates.remove(this);
  }

  @SideOnly(Side.CLIENT)
  public void unregisterClient() {
    GuiRegistry.clientStates.remove(this);
  }

  @Override
  public PriorityListenerRegistry getListenerMap(Class<?> eventTypeClass)
  {
    if (!this.listeners.containsKey(eventTypeClass)) {
      this.listeners.put(eventTypeClass, new EventListenerRegistry(eventTypeClass));
    }
    return this.listeners.get(eventTypeClass);
  }
}
