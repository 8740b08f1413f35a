/*
 * A button whose caption steps through a fixed list of states on each handled click, wrapping from
 * last to first; the current state is found by matching the caption against the list.
 */
package com.pribetix;

public class CycleButton extends CaptionButton
{
  private final String[] states;

  private CycleButton(String name, String caption, int x, int y, String... states)
  {
    super(name,name, x, y, 90);

    this.caption = caption;
    this.states = states;
  }

  public CycleButton(String name, int defaultState, int x, int y, String... states) {
    // defaultState must index into states, so an empty list or an out-of-range index throws
    // ArrayIndexOutOfBoundsException.
    this(name, states[defaultState], x, y, states);
  }

  public int getStateIndex()
  {
    for (int i = 0; i < this.states.length; i++) {
      if (this.states[i].equals(this.caption)) {
        return i;
      }
    }
    return -1;
  }

  private void setState(int state)
  {
    this.caption = this.states[state];
  }

  private void cycleState()
  {
    int state = getStateIndex();
    // An unmatched caption gives -1, which becomes 0 here; with {"Off","On"}, "On" gives 1, then
    // 2, which wraps to 0.
    state++; if (state < 0) state = this.states.length - 1;
    if (state >= this.states.length) state = 0;
    setState(state);
  }

  @Override
  public boolean mouseClicked(int posX, int posY, int button)
  {
    if (super.mouseClicked(posX, posY, button)) {
      cycleState();
      return true;
    }
    return false;
  }
}
