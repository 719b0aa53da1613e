/*
 * Stand-in for the bindings' native library (libmatrix_sdk_ffi), for the functions that the
 * org.gallarel.rustcomponents.sdk and uniffi.matrix_sdk_ui packages call: their rustbuffer
 * alloc/free pairs, the clones of object handles, and the ui package's contract version (30).
 * Object handles stand for reference-counted native objects, so a clone gives the same handle
 * back.
 */
#include "rustbuffer.h"

/* org.gallarel.rustcomponents.sdk buffers. */

RustBuffer ffi_matrix_sdk_ffi_rustbuffer_alloc(int64_t size, RustCallStatus *status) {
    return stub_rustbuffer_alloc(size, status);
}

void ffi_matrix_sdk_ffi_rustbuffer_free(RustBuffer buf, RustCallStatus *status) {
    (void) status;
    stub_rustbuffer_free(buf);
}

/* Handle clones. */

uint64_t uniffi_matrix_sdk_ffi_fn_clone_qrcodedata(uint64_t handle, RustCallStatus *status) {
    (void) status;
    return handle;
}

uint64_t uniffi_matrix_sdk_ffi_fn_clone_checkcodesender(uint64_t handle, RustCallStatus *status) {
    (void) status;
    return handle;
}

uint64_t uniffi_matrix_sdk_ffi_fn_clone_timelineeventtypefilter(uint64_t handle, RustCallStatus *status) {
    (void) status;
    return handle;
}

/* uniffi.matrix_sdk_ui: contract version and buffers. */

uint32_t ffi_matrix_sdk_ui_uniffi_contract_version(void) {
    return UNIFFI_CONTRACT_VERSION;
}

RustBuffer ffi_matrix_sdk_ui_rustbuffer_alloc(int64_t size, RustCallStatus *status) {
    return stub_rustbuffer_alloc(size, status);
}

void ffi_matrix_sdk_ui_rustbuffer_free(RustBuffer buf, RustCallStatus *status) {
    (void) status;
    stub_rustbuffer_free(buf);
}
