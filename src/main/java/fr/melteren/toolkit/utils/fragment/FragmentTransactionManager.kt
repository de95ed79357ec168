/*
 * Runs fragment transactions and shows dialogs at once while the FragmentManager's state is not
 * saved, and queues them otherwise. dequeueTransactions must be called once state can be committed
 * again. It replays the queued transactions first and then shows the queued dialogs.
 */
package fr.melteren.toolkit.utils.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class FragmentTransactionManager {

    /**
     * Keyed by id, so queuing a second transaction under the same id replaces the first; HashMap
     * gives no fixed replay order.
     */
    private val fragmentTransactionQueue = HashMap<String, (FragmentTransaction) -> Unit>()
    /**
     * Each entry pairs a dialog with the tag it will be shown under.
     */
    private val dialogFragmentTransactionQueue = ArrayDeque<Pair<DialogFragment, String?>>()

    fun performFragmentTransaction(fragmentManager: FragmentManager, id: String, transaction: (FragmentTransaction) -> Unit) {
        if (fragmentManager.isStateSaved) {
            fragmentTransactionQueue[id] = transaction
        } else {
            // The lambda gets an uncommitted transaction and must commit it itself.
            val fragmentTransaction = fragmentManager.beginTransaction()
            transaction(fragmentTransaction)
        }
    }

    fun showDialog(fragmentManager: FragmentManager, dialog: DialogFragment, tag: String?) {
        if (fragmentManager.isStateSaved) {
            dialogFragmentTransactionQueue.add(dialog to tag)
        } else {
            dialog.show(fragmentManager, tag)
        }
    }

    /**
     * Call once state can be committed again; each queued fragment transaction gets a transaction
     * of its own, which its lambda must commit.
     */
    fun dequeueTransactions(fragmentManager: FragmentManager) {
        if (fragmentTransactionQueue.isNotEmpty()) {
            fragmentTransactionQueue.values.forEach { queuedTransaction ->
                queuedTransaction(fragmentManager.beginTransaction())
            }
            // Cleared after replay so each queued transaction runs only once.
            fragmentTransactionQueue.clear()
        }

        while (dialogFragmentTransactionQueue.isNotEmpty()) {
            // removeLast takes the newest entry, so dialogs queued as A then B are shown B first,
            // then A.
            val dialogFragmentPair = dialogFragmentTransactionQueue.removeLast()
            dialogFragmentPair.first.show(fragmentManager, dialogFragmentPair.second)
        }
    }
}
