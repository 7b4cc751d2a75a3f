package app.account

import com.pq.hosting.domain.response.PublicIpResponse

/**
 * Mevcut public IP adresini çekme işlemini yönetir.
 */
class FetchPublicIpJob(private val viewModel: MainViewModel) {

    /**
     * The fetched IP is pushed only when records reports exactly false; a null or true value skips
     * it.
     */
    suspend operator fun invoke(): Result<PublicIpResponse> {
        return viewModel.account_repo.getStatus().onSuccess {
            val value = viewModel.records.d()
            if (value == false) {
                viewModel.subscription.value.i(it.ip)
            }
        }
    }
}
