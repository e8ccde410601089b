// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> goals = new LinkedHashSet<>();
    private final Set<Goal> running = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }

    public void m_25363_(Goal goal) {
        goals.removeIf(w -> w.m_26015_() == goal);
        if (running.remove(goal)) goal.m_8041_();
    }

    public Set<WrappedGoal> m_148105_() { return goals; }

    /**
     * Priority is ignored here; in Minecraft, goals with lower priority numbers preempt goals that
     * share flags.
     */
    public void tick() {
        for (WrappedGoal w : goals) {
            Goal goal = w.m_26015_();
            if (running.contains(goal) && !goal.m_8045_()) {
                running.remove(goal);
                goal.m_8041_();
            } else if (!running.contains(goal) && goal.m_8036_()) running.add(goal);
        }
        running.forEach(Goal::m_8037_);
    }
}
