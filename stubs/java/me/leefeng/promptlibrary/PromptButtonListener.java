// Stand-in for PromptLibrary (me.leefeng.promptlibrary): click on a PromptButton.
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
