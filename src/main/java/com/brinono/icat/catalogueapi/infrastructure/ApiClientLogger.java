package com.brinono.icat.catalogueapi.infrastructure;

// Forwards HTTP log lines to the ApiClient's logging callback
public final class ApiClientLogger implements okhttp3.logging.HttpLoggingInterceptor.b_2 {


	public final ApiClient apiClient;

	public ApiClientLogger(ApiClient apiClient) {
		this.apiClient = apiClient;
	}

	/**
	 * Called once per HTTP log line. The message is forwarded as is, along with the owning client.
	 */
	@Override
	public final void a(String message) {
		ApiClient$defaultClientBuilder$2.logMessage(apiClient, message);
	}
}
