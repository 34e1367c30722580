/*
 * Binds a list of Control.Customer records to RecyclerView rows and routes row taps.
 * onBindViewHolder passes the customer at that position to ViewHolder.bind, which fills the text
 * fields and then runs the setup helpers for key type, status badge, device line and photo. Click
 * handling depends on status. Pending, active and reused customers get listeners that open
 * UserQrActivity or UpdateKeyActivity directly, or report back through listner with a "control" or
 * "delete" tag and the row position. Every other status has those listeners cleared.
 */
package com.ixvotia.megadock.dashboard.people.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvotia.megadock.R
import com.ixvotia.megadock.dashboard.retailerModule.key.UpdateKeyActivity
import com.ixvotia.megadock.dashboard.settings.controls.Control
import com.ixvotia.megadock.databinding.UserItemBinding
import com.ixvotia.megadock.utils.SharedPref
import com.ixvotia.megadock.utils.convertISOTimeToDate
import com.ixvotia.megadock.utils.hide
import com.ixvotia.megadock.utils.loadImage
import com.ixvotia.megadock.utils.show
import com.ixvotia.megadock.utils.storageUrl
import com.ixvotia.megadock.utils.toDateTime

/**
 * from is passed unchanged to UpdateKeyActivity as the "from" extra. listner gets the customer, an
 * action tag and the adapter position, and the caller decides what each tag means.
 */
class UserAdapter(
    var mList: ArrayList<Control.Customer>,
    val context: Context,
    val from: String = "Default",
    val listner: (
        item: Control.Customer,
        type: String,
        position: Int
    ) -> Unit
) : RecyclerView.Adapter<UserAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: UserItemBinding = UserItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    // gives the number of items in the list
    override fun getItemCount(): Int {
        // mList is read on every call, so after it is replaced or edited the rows change only once
        // RecyclerView is notified.
        return mList.size
    }

    // holds the data
    inner class ViewHolder(val binding: UserItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs again whenever a recycled view is rebound, so every field and listener must be set
         * on each path, or the previous customer's value stays on screen.
         */
        fun bind(currentItem: Control.Customer) {
            Log.d("TAG", "onBindViewHolder: $currentItem")
            binding.apply {

                setupKeyType(currentItem.key_type)

                // Customer Details
                keyId.text = "ID: #${currentItem.id}"
                name.text = currentItem.name ?: "N/A"
                // Exactly ten characters get the +91 prefix, e.g. "9876543210" becomes "+91
                // 9876543210". Any other length, an empty string included, is shown as given, and
                // only null becomes "N/A".
                mobile.text = currentItem.phone?.let { phone ->
                    if (phone.length == 10) "+91 $phone" else phone
                } ?: "N/A"

                imei.text = currentItem.imei1?.takeIf { it.isNotEmpty() } ?: "Not Available"
                // A null last_sync sets the text to null, which TextView shows as empty, so a
                // recycled row does not keep the previous sync time.
                syncedOn.text = currentItem.last_sync?.toDateTime()
                loanBy.text = currentItem.bank?.name?.takeIf { it.isNotEmpty() } ?: "Not Specified"
                createdOn.text = currentItem.created_at.convertISOTimeToDate()

                setupStatusBadge(currentItem.status)
                setupDeviceInfo(currentItem)
                setupCustomerImage(currentItem.image)

                // Statuses 0 (PENDING), 1 (ACTIVE) and 3 (REUSED) get clickable actions. Status 2
                // (REMOVED) and any unknown value take the else branch.
                if (currentItem.status == 1 || currentItem.status == 3 || currentItem.status == 0) {
                    setupActionButtons(currentItem)

                    // A tap on a pending customer opens the QR screen directly, the same as
                    // actionButton. For active or reused customers the tap goes to the caller as
                    // "control", the same as btnViewDetails.
                    itemView.setOnClickListener {
                        if (currentItem.status == 0) {
                            val i = Intent(context, UserQrActivity::class.java)
                            i.putExtra("customer_id", "${currentItem.id}")
                            i.putExtra("retailer_id", "${SharedPref(context).getValueInt("USERID")}")
                            i.putExtra("type", currentItem.key_type)
                            context.startActivity(i)
                        } else {
                            listner(currentItem, "control", adapterPosition)
                        }

                    }
                } else {
                    // A reused row view drops the listeners it holds from the customer it showed before.
                    listOf(itemView, actionButton, enableQr, editButton, btnViewDetails, btnDeleteKey).forEach { it.setOnClickListener(null) }
                }

                // Set for every status, unlike the listeners above. The dial URI uses the text as
                // displayed, so a ten-digit number is dialled with the +91 prefix added above.
                mobileDialer.setOnClickListener {
                    val callIntent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:${mobile.text}")
                    }
                    context.startActivity(callIntent)
                }
            }
        }

        /**
         * Key types 1 to 3 have labels here, as on the edit screen. Every other value shows UNKNOWN.
         */
        private fun UserItemBinding.setupKeyType(keyType: Int) {
            // Key type 3 is the only one given the statusPending colour. The others, unknown
            // values included, use skyblue.
            when (keyType) {
                1 -> {
                    keyTypeText.text = "NEW KEY"
                    keyTypeDescription.text = "Mobile FRP Protection"
                    keyTypeBadge.setCardBackgroundColor(ContextCompat.getColor(context, R.color.skyblue))
                }
                2 -> {
                    keyTypeText.text = "NEW KEY"
                    keyTypeDescription.text = "Zero Touch Enrollment"
                    keyTypeBadge.setCardBackgroundColor(ContextCompat.getColor(context, R.color.skyblue))
                }
                3 -> {
                    keyTypeText.text = "RUNNING KEY"
                    keyTypeDescription.text = "Install without reset device"
                    keyTypeBadge.setCardBackgroundColor(ContextCompat.getColor(context, R.color.statusPending))
                }
                else -> {
                    keyTypeText.text = "UNKNOWN"
                    keyTypeDescription.text = "Unknown key type"
                    keyTypeBadge.setCardBackgroundColor(ContextCompat.getColor(context, R.color.skyblue))
                }
            }
        }

        private fun UserItemBinding.setupStatusBadge(status: Int) {
            // Hidden first so that only status 0 turns it back on. Otherwise a row recycled from a
            // pending customer would keep the delete button visible.
            btnDeleteKey.hide()
            when (status) {
                0 -> {
                    this.status.text = "PENDING"
                    statusBadge.setCardBackgroundColor(Color.parseColor("#FF9800"))
                    btnDeleteKey.show()
                    // Pending rows show qrBox at once. Active and reused rows show enableQr
                    // instead and reveal qrBox only after the confirmation dialog.
                    enableQr.visibility = View.GONE
                    qrBox.visibility = View.VISIBLE

                }
                1 -> {
                    this.status.text = "ACTIVE"
                    statusBadge.setCardBackgroundColor(Color.parseColor("#4CAF50"))
                    enableQr.visibility = View.VISIBLE
                    qrBox.visibility = View.GONE
                }
                2 -> {
                    this.status.text = "REMOVED"
                    statusBadge.setCardBackgroundColor(Color.parseColor("#F44336"))
                    enableQr.visibility = View.INVISIBLE
                    qrBox.visibility = View.GONE
                }
                3 -> {
                    this.status.text = "REUSED"
                    statusBadge.setCardBackgroundColor(Color.parseColor("#2196F3"))
                    enableQr.visibility = View.VISIBLE
                    qrBox.visibility = View.GONE
                }
                else -> {
                    this.status.text = "UNKNOWN"
                    statusBadge.setCardBackgroundColor(Color.GRAY)
                }
            }
        }

        private fun UserItemBinding.setupDeviceInfo(customer: Control.Customer) {
            // Uses the same null-or-empty test as the IMEI text, so "No Device" always pairs with
            // "Not Available".
            val deviceText = if (!customer.imei1.isNullOrEmpty()) {
                "Device Linked"
            } else {
                "No Device"
            }
            deviceInfo.text = deviceText
        }

        private fun UserItemBinding.setupCustomerImage(image: String?) {
            if (!image.isNullOrEmpty()) {
                // Both branches set the scale type because a recycled view would otherwise keep
                // the other branch's setting.
                customerImage.scaleType = ImageView.ScaleType.CENTER_CROP
                customerImage.loadImage(storageUrl("https://login.app-backend.example/", image))
            } else {
                customerImage.setImageResource(R.drawable.people)
                customerImage.scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        private fun UserItemBinding.setupActionButtons(customer: Control.Customer) {
            actionButton.setOnClickListener {

                val i = Intent(context, UserQrActivity::class.java)
                i.putExtra("customer_id", "${customer.id}")
                i.putExtra("retailer_id", "${SharedPref(context).getValueInt("USERID")}")
                i.putExtra("type", customer.key_type)
                context.startActivity(i)

            }

            enableQr.setOnClickListener {

                // Confirming only swaps the two views on this row. Nothing is saved, and the next
                // bind resets both from the customer's status through setupStatusBadge.
                AlertDialog.Builder(context)
                    .setTitle("Confirm")
                    .setMessage("Are you sure you want to enable QR?")
                    .setPositiveButton("Confirm") { _, _ ->
                        enableQr.visibility = View.GONE
                        qrBox.visibility = View.VISIBLE
                    }
                    .setNegativeButton("Cancel", null)
                    .show()

            }

            // The id goes as a string and the status as an Int. title and sub_title repeat the
            // row's key-type labels, with "Running Key" in title case here.
            editButton.setOnClickListener {
                val i = Intent(context, UpdateKeyActivity::class.java)
                i.putExtra("id","${customer.id}")
                i.putExtra("status",customer.status)
                i.putExtra("from",from)

                when (customer.key_type) {
                    1 -> {
                        i.putExtra("title","New Key")
                        i.putExtra("sub_title","Mobile FRP Protection")
                    }
                    2 -> {
                        i.putExtra("title","New Key")
                        i.putExtra("sub_title","Zero Touch Enrollment")
                    }
                    3 -> {
                        i.putExtra("title","Running Key")
                        i.putExtra("sub_title","Install without reset device")
                    }
                    else -> {
                        // Other key types open nothing
                        return@setOnClickListener
                    }
                }
                context.startActivity(i)


            }

            btnViewDetails.setOnClickListener {
                listner(customer,  "control", adapterPosition)
            }

            // This button is visible only for pending customers, since setupStatusBadge hides it
            // for every other status.
            btnDeleteKey.setOnClickListener {
                listner(customer, "delete", adapterPosition)
            }
        }

    }

}
